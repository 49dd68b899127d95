/*
 * Immutable record of one camera update: the function that edits a CameraTraits copy, the
 * animation duration, and whether to block gestures and to interrupt an ongoing update.
 * CameraController builds it in updateCamera, keeps at most one as pending, and reads the
 * interrupt flag to decide whether a newer update may replace it.
 */
package camera;

import app.ui.UiUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CameraUpdateData {
    /**
     * Invoked with a CameraTraits copy and the map holder; it changes the copy in place, and its
     * return value is ignored.
     */
    public final Function2 cameraTraitsUpdateFunction;
    public final AnimationDuration animationDuration;
    public final boolean blockGesturesDuringCameraUpdate;
    public final boolean interruptOngoingCameraUpdate;

    public CameraUpdateData(Function2 cameraTraitsUpdateFunction, AnimationDuration animationDuration, boolean blockGesturesDuringCameraUpdate, boolean interruptOngoingCameraUpdate) {
        this.cameraTraitsUpdateFunction = cameraTraitsUpdateFunction;
        this.animationDuration = animationDuration;
        this.blockGesturesDuringCameraUpdate = blockGesturesDuringCameraUpdate;
        this.interruptOngoingCameraUpdate = interruptOngoingCameraUpdate;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CameraUpdateData)) {
            return false;
        }
        CameraUpdateData cameraUpdateData = (CameraUpdateData)object;
        // The function is compared with its own equals; ZoomUpdate does not override it, so two
        // instances carrying the same zoom are unequal.
        if (!Intrinsics.areEqual(this.cameraTraitsUpdateFunction, cameraUpdateData.cameraTraitsUpdateFunction)) {
            return false;
        }
        if (this.animationDuration != cameraUpdateData.animationDuration) {
            return false;
        }
        if (this.blockGesturesDuringCameraUpdate != cameraUpdateData.blockGesturesDuringCameraUpdate) {
            return false;
        }
        return this.interruptOngoingCameraUpdate == cameraUpdateData.interruptOngoingCameraUpdate;
    }

    @Override
    public final int hashCode() {
        // Folds the function, duration, blocking flag and interrupt flag into the hash, the same
        // fields that equals compares.
        int interruptHash = Boolean.hashCode(this.interruptOngoingCameraUpdate);
        return interruptHash + UiUtils.hashBoolean((this.animationDuration.hashCode() + this.cameraTraitsUpdateFunction.hashCode() * 31) * 31, 31, this.blockGesturesDuringCameraUpdate);
    }

    @Override
    public final String toString() {
        return "CameraUpdateData(cameraTraitsUpdateFunction=" + this.cameraTraitsUpdateFunction + ", animationDuration=" + this.animationDuration + ", blockGesturesDuringCameraUpdate=" + this.blockGesturesDuringCameraUpdate + ", interruptOngoingCameraUpdate=" + this.interruptOngoingCameraUpdate + ')';
    }
}
