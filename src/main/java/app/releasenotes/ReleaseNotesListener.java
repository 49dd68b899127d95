/*
 * Receives the release note to show, or null when none is provided.
 */
package app.releasenotes;

import com.welrira.garcon.protocol.response.LocalizedReleaseNote;

public interface ReleaseNotesListener {
    void showReleaseNote(LocalizedReleaseNote releaseNote);
}
