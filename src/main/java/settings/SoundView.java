package settings;

import preferences.ActionHandler;

/**
 * The sound settings screen as its SoundPresenter sees it (SoundSettingsDetailsFragment): a
 * NeCommonPreferenceFragment screen whose preferences the presenter looks up, told when its
 * preferences have been loaded (each resume, before the presenter refreshes them).
 */
public interface SoundView extends ActionHandler {
    void onPreferencesLoaded();
}
