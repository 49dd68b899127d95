package settings;

import app.analytics2.FirebaseEvent;

import preferences.ActionHandler;

/**
 * The map settings screen as its MapSettingsPresenter sees it (MapSettingsDetailsFragment): a
 * NeCommonPreferenceFragment screen whose preferences the presenter looks up, and which passes
 * analytics events up to its activity.
 */
public interface MapSettingsView extends ActionHandler {
    void logFirebaseEvent(FirebaseEvent event);
}
