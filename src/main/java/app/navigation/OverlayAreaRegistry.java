package app.navigation;

import android.graphics.Rect;

/**
 * Where screens register for the area of the car surface left free by the overlays
 * ({@link VisibleAreaCallback#onVisibleAreaChanged2(Rect)}). The car session's
 * {@link AlovasacController} keeps these listeners; {@link #of} exposes it under this type.
 */
public interface OverlayAreaRegistry {

    void registerListener(VisibleAreaCallback listener);

    void unregisterListener(VisibleAreaCallback listener);

    /** The registry backed by the session's AlovasacController. */
    static OverlayAreaRegistry of(AlovasacController controller) {
        return new OverlayAreaRegistry() {
            @Override
            public void registerListener(VisibleAreaCallback listener) {
                controller.registerListener(listener);
            }

            @Override
            public void unregisterListener(VisibleAreaCallback listener) {
                controller.unregisterListener(listener);
            }
        };
    }
}
