package panning;

import androidx.car.app.navigation.model.PanModeListener;

import debug.DebugLog;

/**
 * The navigation screen's pan-mode listener: the car host reports when the driver enters or leaves
 * pan mode (moving the map by hand); the current state is kept in {@link #panMode}.
 */
public final class MenuItemFilter implements PanModeListener {
    public volatile boolean panMode;

    @Override
    public void onPanModeChanged(boolean isInPanMode) {
        DebugLog.log("NS oPMC " + isInPanMode);
        this.panMode = isInPanMode;
    }
}
