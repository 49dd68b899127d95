/*
 * Handles the success side of a style load. When the map reports the style loaded, it logs the
 * style, unregisters the loader's saved failure listener and completes the shared deferred with
 * the Style.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.IMapShell;
import kotlinx.coroutines.CompletableDeferred;

public final class StyleLoadedListener implements Style.OnStyleLoaded {
    public final IMapShell mapView;
    public final AbstractMapStyleLoader loader;
    public final CompletableDeferred deferred;

    public StyleLoadedListener(IMapShell mapView, AbstractMapStyleLoader abstractMapStyleLoader, CompletableDeferred completableDeferred) {
        this.mapView = mapView;
        this.loader = abstractMapStyleLoader;
        this.deferred = completableDeferred;
    }

    @Override // com.mapbox.mapboxsdk.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        ReleaseLog releaseLog = ReleaseLogHolder.log;
        DebugLog.log("ASL lSA Style loaded successfully: " + style);
        AbstractMapStyleLoader abstractMapStyleLoader = this.loader;
        IMapShell mapView = this.mapView;
        // Without this removal, a later map failure could still reach StyleLoadFailureListener and
        // try to fail a deferred that already holds the style.
        mapView.removeOnDidFailLoadingMapListener(abstractMapStyleLoader.failureListener);
        // Throws NullPointerException if the map hands back a null style, and the deferred is then
        // left incomplete.
        Intrinsics.checkNotNull(style);
        this.deferred.complete(style);
    }
}
