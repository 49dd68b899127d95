package app.releasenotes;

/**
 * Source of the release note for the installed version. The listener is always answered, with
 * null when there is no note to show.
 */
public interface ReleaseNotesProvider {
    void requestReleaseNotes(ReleaseNotesListener listener);
}
