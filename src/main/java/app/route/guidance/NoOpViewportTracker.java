/*
 * Implements ViewportHolder with an empty AtomicReference that this class never updates; listener
 * registration and size changes are ignored.
 */
package app.route.guidance;

import app.map.MapViewModel;

import java.util.concurrent.atomic.AtomicReference;

public final class NoOpViewportTracker implements ViewportHolder {
    public final AtomicReference viewport = new AtomicReference<>();

    @Override
    public final void setViewListener(MapViewModel mapViewModel) {
    }

    @Override
    public final AtomicReference getReference() {
        return viewport;
    }

    @Override
    public final void setSize(int width, int height) {
    }
}
