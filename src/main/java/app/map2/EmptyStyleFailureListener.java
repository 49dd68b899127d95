package app.map2;

import com.mapbox.mapboxsdk.maps.IMapShell;

/** Listener that ignores style loading failures. */
public final class EmptyStyleFailureListener implements IMapShell.OnDidFailLoadingMapListener {

    /**
     * Does nothing, so a style failure reported to this listener is neither logged nor propagated
     * to any waiter.
     */
    @Override
    public final void onDidFailLoadingMap(String str) {
    }
}
