/*
 * Contract for an atomic reference holder that also takes a size and a MapViewModel listener.
 */
package app.route.guidance;

import app.map.MapViewModel;

import java.util.concurrent.atomic.AtomicReference;

public interface ViewportHolder {
    AtomicReference getReference();

    void setSize(int width, int height);

    void setViewListener(MapViewModel listener);
}
