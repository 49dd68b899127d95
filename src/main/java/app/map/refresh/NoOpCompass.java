/*
 * A CompassControl that does nothing. attach still rejects a null map, and detach,
 * setDirectionEnabled and onCompassClick are ignored. It always reports itself visible, with
 * direction mode off and a fixed rotation of 1.0.
 */
package app.map.refresh;

import kotlin.jvm.internal.Intrinsics;

import app.cleanup.MapCameraHolder;

public final class NoOpCompass implements CompassControl {
    @Override
    public final void detach() {
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final void setDirectionEnabled(boolean z) {
    }

    @Override
    public final void onCompassClick() {
    }

    @Override
    public final void attach(MapCameraHolder mapCameraHolder) {
        Intrinsics.checkNotNullParameter(mapCameraHolder, "mapboxMap");
    }

    @Override
    public final boolean isDirectionEnabled() {
        return false;
    }

    @Override
    public final float getRotation() {
        return 1.0f;
    }
}
