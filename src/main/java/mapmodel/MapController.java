package mapmodel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import speedlimits.SpeedLimitMode;

/** What the map view model asks of the map: routes, camera, speed limits and overlays. */
public interface MapController {
    /** Applies route settings; the callback hears when they are in effect. */
    void applySettings(Object settings, Object callback);

    /** Runs the action on the map's thread. */
    void post(Function0 action);

    void setCameraMode(CameraMode mode);

    void setCameraMode(CameraMode mode, boolean animate);

    void setSpeedLimitMode(SpeedLimitMode mode);

    void clearRoutes();

    void showAlternatives(List routes);

    void refreshOverlays();
}
