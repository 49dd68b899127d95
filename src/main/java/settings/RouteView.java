package settings;

import preferences.ActionHandler;

/**
 * The route settings screen as its RoutePresenter sees it (RouteSettingsDetailsFragment and its
 * temporary-route subclass): a NeCommonPreferenceFragment screen whose preferences the presenter
 * adds and looks up.
 */
public interface RouteView extends ActionHandler {
}
