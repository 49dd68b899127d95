/*
 * A Runnable that does one of two unrelated jobs, chosen by the constructor that built it. Kind 0
 * projects the four screen corners of a width-by-height view to map coordinates and publishes the
 * four view edges as Segments into caller-owned AtomicReferences. Kind 1 logs, notifies the
 * listener, runs up to two suggestion queries depending on the RouteScope, and then launches a
 * coroutine on the IO dispatcher to deliver both results. The untyped fields are shared by both
 * kinds, so their meaning depends entirely on which constructor filled them.
 */
package app.map.render;

import android.graphics.PointF;
import app.cache.scope.NcsScope;
import app.dispatch2.MapInteractionHelper;
import app.geo.Segment;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.CachedHandleLambda;
import app.map.NavigationSession;
import app.model.ContentHash;
import app.model.FavoriteLocation;
import app.route.sync2.RouteSyncCoroutine;
import app.route.sync2.RouteScope;
import app.route.sync2.SuggestionSource;
import app.route.sync2.SuggestionsFetcher;
import app.search4.Shortcut;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.maps.UiSettings;
import geo.FixedCoordinate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import registry.Registry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredLabelTask implements Runnable {
    public final Object resultRef;
    public final Object resultRef3;
    public final Object settings;
    public final Object projection;
    public final Object routeInfo;
    public final Serializable mode;
    public final Serializable label;
    /**
     * Selects the branch in run: 0 for the viewport-edge job, 1 for the suggestion job. Any value
     * other than 0 takes the suggestion branch.
     */
    public final int kind;

    /**
     * Suggestion constructor: projection holds the fetcher, settings the listener list, resultRef
     * the Function3 callback, mode the RouteScope, routeInfo the location, label the query string
     * and resultRef3 the Shortcut.
     */
    public DeferredLabelTask(SuggestionsFetcher method, ArrayList callback, kotlin.jvm.functions.Function3 settings, RouteScope mode, FavoriteLocation group, String hash, Shortcut query) {
        this.kind = 1;
        this.projection = method;
        this.settings = callback;
        this.resultRef = settings;
        this.mode = mode;
        this.routeInfo = group;
        this.label = hash;
        this.resultRef3 = query;
    }

    /**
     * Viewport constructor: the UiSettings supplies width and height. The four references receive
     * the left, top, right and bottom edges in that order: mode, home, work, daily.
     */
    public DeferredLabelTask(Projection settings, UiSettings resultRef, AtomicReference mode, MapInteractionHelper routeInfo, AtomicReference home, AtomicReference work, AtomicReference daily) {
        this.kind = 0;
        this.projection = settings;
        this.settings = resultRef;
        this.resultRef = mode;
        this.resultRef3 = routeInfo;
        this.mode = home;
        this.routeInfo = work;
        this.label = daily;
    }

    @Override
    public final void run() {
        Segment segment;
        String label;
        SuggestionSource dataProvider;
        // Fields are copied to locals and cast per branch, so a field holding the wrong type fails
        // here with a ClassCastException.
        int i = this.kind;
        Serializable labelValue = this.label;
        Object routeInfoValue = this.routeInfo;
        Serializable modeValue = this.mode;
        Object target = this.projection;
        final Object settingsValue = this.settings;
        Object resultValue = this.resultRef;
        switch (i) {
            case 0: {
                // Screen y grows downward, so (0,0) is top-left, (width,0) top-right, (0,height)
                // bottom-left and (width,height) bottom-right.
                LatLng latLng0 = ((Projection) target).fromScreenLocation(new PointF(0, 0));
                Intrinsics.checkNotNullExpressionValue(latLng0, "fromScreenLocation(...)");
                LatLng latLng1 = ((Projection) target).fromScreenLocation(new PointF(((UiSettings)settingsValue).getWidth(), 0));
                Intrinsics.checkNotNullExpressionValue(latLng1, "fromScreenLocation(...)");
                LatLng latLng2 = ((Projection)target).fromScreenLocation(new PointF(0, ((UiSettings)settingsValue).getHeight()));
                Intrinsics.checkNotNullExpressionValue(latLng2, "fromScreenLocation(...)");
                LatLng latLng3 = ((Projection)target).fromScreenLocation(new PointF(((UiSettings)settingsValue).getWidth(), ((UiSettings)settingsValue).getHeight()));
                Intrinsics.checkNotNullExpressionValue(latLng3, "fromScreenLocation(...)");
                FixedCoordinate FixedCoordinate1 = MapInteractionHelper.toGeoPoint(latLng0);
                FixedCoordinate FixedCoordinate2 = MapInteractionHelper.toGeoPoint(latLng2);
                // Left edge: from top-left (0,0) to bottom-left (0,height), stored in resultRef.
                segment = new Segment(FixedCoordinate1, FixedCoordinate2);
                ((AtomicReference) resultValue).set(segment);
                FixedCoordinate1 = MapInteractionHelper.toGeoPoint(latLng0);
                FixedCoordinate2 = MapInteractionHelper.toGeoPoint(latLng1);
                // Top edge: from top-left to top-right, stored in mode.
                segment = new Segment(FixedCoordinate1, FixedCoordinate2);
                ((AtomicReference) modeValue).set(segment);
                FixedCoordinate1 = MapInteractionHelper.toGeoPoint(latLng1);
                FixedCoordinate2 = MapInteractionHelper.toGeoPoint(latLng3);
                // Right edge: from top-right to bottom-right, stored in routeInfo.
                segment = new Segment(FixedCoordinate1, FixedCoordinate2);
                ((AtomicReference) routeInfoValue).set(segment);
                FixedCoordinate1 = MapInteractionHelper.toGeoPoint(latLng2);
                FixedCoordinate2 = MapInteractionHelper.toGeoPoint(latLng3);
                // Bottom edge: from bottom-left to bottom-right, stored in label.
                segment = new Segment(FixedCoordinate1, FixedCoordinate2);
                ((AtomicReference) labelValue).set(segment);
                return;
            }
            default: {
                ReleaseLog logger = ReleaseLogHolder.instance;
                logger.log("GSSP sSP tick");
                ArrayList origin = (ArrayList) settingsValue;
                kotlin.jvm.functions.Function3 destination = (kotlin.jvm.functions.Function3)resultValue;
                SuggestionsFetcher fetcher = (SuggestionsFetcher) target;
                // The listener is notified before any query runs, so it hears about the request
                // even if a query below throws.
                SuggestionsFetcher.notifyListener(true, origin, true, destination);
                // The Refs stay null for a skipped query, and the coroutine receives that null for
                // the skipped side.
                Ref.ObjectRef backgroundResults = new Ref.ObjectRef();
                Ref.ObjectRef remoteResults = new Ref.ObjectRef();
                RouteScope options = (RouteScope) modeValue;
                // GeneralOnly skips this along-route query, and AlongRouteOnly skips the general
                // one below. Any other scope runs both, so the two checks can never skip both
                // queries.
                if (options != RouteScope.GeneralOnly) {
                    NavigationSession session = (NavigationSession) fetcher.routeProvider;
                    ReleaseLogHolder.releaseLog.log("Nav gCRT");
                    CachedHandleLambda handleLambda = new CachedHandleLambda(session, null);
                    // Blocks this thread until the session's context returns a content hash, which
                    // only the along-route query uses.
                    ContentHash hash1 = (ContentHash)app.map.MapPresenter.runBlockingOn(session.context, handleLambda);
                    label = (String)labelValue;
                    dataProvider = fetcher.remoteSource;
                    // The along-route query passes the content hash. The general query below
                    // passes null in that position, and both use the same remoteSource.
                    backgroundResults.element = Registry.query(dataProvider, (FavoriteLocation) routeInfoValue, label, (Shortcut) this.resultRef3, hash1, null, 16);
                }
                if (options != RouteScope.AlongRouteOnly) {
                    label = (String)labelValue;
                    dataProvider = fetcher.remoteSource;
                    remoteResults.element = Registry.query(dataProvider, (FavoriteLocation) routeInfoValue, label, (Shortcut) this.resultRef3, null, null, 16);
                }
                NcsScope scope = fetcher.dispatcher;
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The launched job is kept in pendingRequest on the fetcher. The coroutine gets
                // both result holders, the fetcher, the listener list and the callback.
                fetcher.pendingRequest = NcsScope.launchInScope(scope, kotlinx.coroutines.Dispatchers.getIO(), new RouteSyncCoroutine(backgroundResults, remoteResults, fetcher, origin, destination, null), 2);
                return;
            }
        }
    }
}
