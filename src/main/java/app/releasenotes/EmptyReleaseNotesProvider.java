/*
 * Release-notes provider that fetches nothing: each request is logged and answered at once, on the
 * calling thread, with a null note.
 */
package app.releasenotes;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import com.welrira.garcon.protocol.response.LocalizedReleaseNote;

import util.DebugLog;

public final class EmptyReleaseNotesProvider implements ReleaseNotesProvider {
    @Override
    public final void requestReleaseNotes(ReleaseNotesListener onReleaseNotesProvidedListener) {
        ReleaseLog log = ReleaseLogHolder.log;
        String message = "DRNP pRN " + onReleaseNotesProvidedListener;
        DebugLog.debug(message);
        // Listeners have to accept null as meaning no note.
        onReleaseNotesProvidedListener.showReleaseNote((LocalizedReleaseNote) null);
    }
}
