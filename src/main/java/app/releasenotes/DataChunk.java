package app.releasenotes;

import com.welrira.garcon.protocol.response.LocalizedReleaseNote;

/**
 * Receiver of the release note on the map start-up flow. It takes the note as
 * onReleaseNoteReceived, which is what a ReleaseNotesListener's showReleaseNote delivers.
 */
public interface DataChunk extends ReleaseNotesListener {
    void onReleaseNoteReceived(LocalizedReleaseNote releaseNote);

    @Override
    default void showReleaseNote(LocalizedReleaseNote releaseNote) {
        onReleaseNoteReceived(releaseNote);
    }
}
