/*
 * Serves as the callback for both map camera animations and location-component camera mode
 * changes. Every finish or cancel on either interface ends in
 * CameraController.onCameraUpdateFinished, so the controller moves on even when a transition is
 * cut short. The variant only selects the debug message: 0 for zoom while tracking, and any other
 * value for the general transitions.
 */
package camera;

import com.mapbox.mapboxsdk.location.OnLocationCameraTransitionListener;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import debug.DebugLog;

public final class CameraTransitionCallback implements MapboxMap.CancelableCallback, OnLocationCameraTransitionListener {
    public final int variant;
    public final CameraController controller;

    public CameraTransitionCallback(CameraController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public void onCancel() {
        // Cancellation is handled exactly like completion in both cases.
        switch (this.variant) {
            case 0: {
                this.onFinish();
                return;
            }
            default: {
                this.onFinish();
                return;
            }
        }
    }

    @Override
    public void onFinish() {
        CameraController cameraController = this.controller;
        switch (this.variant) {
            case 0: {
                ReleaseLog releaseLog = ReleaseLogHolder.instance;
                DebugLog.debug("CM hCOZWT animation finished or cancelled");
                cameraController.onCameraUpdateFinished();
                return;
            }
            default: {
                ReleaseLog releaseLog = ReleaseLogHolder.instance;
                DebugLog.debug("CM hCCOCT animation finished or cancelled");
                cameraController.onCameraUpdateFinished();
                return;
            }
        }
    }

    @Override
    public void onLocationCameraTransitionCanceled(int cameraMode) {
        this.onLocationCameraTransitionFinished(cameraMode);
    }

    @Override
    public void onLocationCameraTransitionFinished(int cameraMode) {
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.debug("CM setCamMode " + cameraMode + " finished or canceled");
        this.controller.onCameraUpdateFinished();
    }
}
