package settings;

import preferences.ActionHandler;

/** The (NeCommonPreferenceFragment) Bluetooth autostart settings screen, as AutostartPresenter sees it. */
public interface AutostartView extends ActionHandler {
}
