package settings;

import preferences.ActionHandler;

/**
 * The internet connection settings screen as its InternetSettingsPresenter sees it
 * (InternetConnectionDetailsFragment): a NeCommonPreferenceFragment screen whose preferences the
 * presenter looks up. The androidx counterpart of the legacy InternetConnectionView.
 */
public interface InternetView extends ActionHandler {
}
