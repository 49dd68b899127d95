package app.releasenotes;

import androidx.lifecycle.ViewModel;

/**
 * View model of the release notes screen, looked up from the map's Koin scope (ServiceResolver's
 * default mode). Callers only resolve it; the notes themselves come from ReleaseNotesProvider.
 */
public class ReleaseNotesViewModel extends ViewModel {
}
