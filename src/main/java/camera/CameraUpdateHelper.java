/*
 * Turns bounds and padding requests into camera updates. updateBounds wraps the bounds and padding
 * in an update function and hands it to CameraController.updateCamera; updatePadding reuses that
 * path with the default bounds and no animation.
 */
package camera;

import app.map.IndexedValueHolder;

import lambdas.IndexedLambda;

import area.Bounds;

import features.FeatureIterator;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public final class CameraUpdateHelper {
    public final IndexedValueHolder mapContext;
    public final CameraController cameraController;
    public final CameraBounds cameraBounds;

    public CameraUpdateHelper(IndexedValueHolder mapContext, CameraController cameraController, CameraBounds cameraBounds) {
        this.mapContext = mapContext;
        this.cameraController = cameraController;
        this.cameraBounds = cameraBounds;
    }

    public final void updateBounds(Padding operationalAreaPadding, Bounds bounds, AnimationDuration animationDuration) {
        Intrinsics.checkNotNullParameter(operationalAreaPadding, "operationalAreaPadding");
        Intrinsics.checkNotNullParameter(animationDuration, "animationDuration");
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.debug("CCU sB " + operationalAreaPadding + ", " + bounds);
        IndexedLambda updateFunction = new IndexedLambda(this, bounds, operationalAreaPadding, 14);
        // Mask 6 keeps the given duration and sets both gesture blocking and interrupting, so a
        // bounds change cancels any running transition and locks out gestures until it ends.
        int mask = 6;
        CameraController.updateCamera(this.cameraController, animationDuration, updateFunction, mask);
    }

    public final void updatePadding(Padding operationalAreaPadding) {
        Intrinsics.checkNotNullParameter(operationalAreaPadding, "operationalAreaPadding");
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.debug("CCU sPO " + operationalAreaPadding);
        // A padding-only change refits the default bounds with the new padding and applies it
        // instantly.
        Bounds bounds = FeatureIterator.getDefaultBounds();
        AnimationDuration animationDuration = AnimationDuration.INSTANT;
        this.updateBounds(operationalAreaPadding, bounds, animationDuration);
    }
}
