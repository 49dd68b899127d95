/*
 * Handles the failure side of a style load. When the map view reports that loading failed, it logs
 * the message, unregisters the loader's saved failure listener and fails the shared deferred.
 * Anything waiting on the deferred then gets a RuntimeException carrying the map's error text.
 */
package app.map2;

import app.dialogs.Appender;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import com.mapbox.mapboxsdk.maps.IMapShell;
import kotlinx.coroutines.CompletableDeferred;

public final class StyleLoadFailureListener implements IMapShell.OnDidFailLoadingMapListener {
    public final IMapShell mapView;
    public final AbstractMapStyleLoader loader;
    public final CompletableDeferred deferred;

    public StyleLoadFailureListener(IMapShell mapView, AbstractMapStyleLoader abstractMapStyleLoader, CompletableDeferred completableDeferred) {
        this.mapView = mapView;
        this.loader = abstractMapStyleLoader;
        this.deferred = completableDeferred;
    }

    @Override
    public final void onDidFailLoadingMap(String str) {
        ReleaseLog releaseLog = ReleaseLogHolder.log;
        Appender.log("ASL lSA Failed to load style due to: ", str);
        IMapShell mapView = this.mapView;
        AbstractMapStyleLoader abstractMapStyleLoader = this.loader;
        // Removes the listener stored in the loader, which is this instance when
        // LoadDefaultStyleCoroutine set it, so later map failures no longer reach it.
        mapView.removeOnDidFailLoadingMapListener(abstractMapStyleLoader.failureListener);
        this.deferred.completeExceptionally(new RuntimeException(str));
    }
}
