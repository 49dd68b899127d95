package map.controls;

import map.Carrier;
import app.map.MapViewModel;

import app.map3.MapMode;

import kotlinx.coroutines.flow.StateFlow;

/**
 * State and actions of the map control buttons. The booleans are observable so views update when
 * they change.
 */
public interface MapControls {
    void openReportOptions();

    void onTrackingClicked();

    /**
     * Sets the carrier shown by getModeState.
     */
    void setMapMode(Carrier mode);

    void detach();

    void openNavMenu();

    StateFlow getModeState();

    StateFlow getPlayerState();

    /** Whether the Orange partner badge is shown above the controls (Boolean). */
    StateFlow orangeState();

    /** Whether the status content shows a scan in progress (Boolean). */
    StateFlow scanningState();

    /** Whether the status content shows its active look (Boolean). */
    StateFlow activeState();

    /** Whether the status content below the controls is hidden (Boolean). */
    StateFlow hiddenState();

    androidx.databinding.ObservableBoolean getZoomOutEnabled();

    androidx.databinding.ObservableBoolean getMenuVisible();

    androidx.databinding.ObservableBoolean getArEnabled();

    void reportSoundState();

    androidx.databinding.ObservableBoolean getArVisible();

    void setZoomVisible(boolean visible);

    void setBrowseEnabled(boolean enabled);

    androidx.databinding.ObservableBoolean getSoundVisible();

    androidx.databinding.ObservableBoolean getBrowseEnabled();

    void onArButtonClicked();

    void setMenuExpanded(boolean expanded);

    androidx.databinding.ObservableBoolean getTrackingEnabled();

    /**
     * Turns one button on or off. Zoom buttons can be forced off by a preference in some
     * implementations.
     */
    void setButtonVisible(MapButton button, boolean visible);

    void onMapModeChanged(MapMode mode);

    void onPause();

    void setArEnabled(boolean enabled);

    void onResume();

    /**
     * Binds the controller that receives user actions. Until attach, and again after detach,
     * action methods may do nothing.
     */
    void attach(MapViewModel controller);

    androidx.databinding.ObservableBoolean getMenuExpanded();

    androidx.databinding.ObservableBoolean getZoomInEnabled();

    androidx.databinding.ObservableBoolean getSoundEnabled();

    androidx.databinding.ObservableBoolean getCbMenuEnabled();
}
