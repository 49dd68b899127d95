/*
 * Builds and holds the map drawn on the car display surface. The constructor resolves a presenter
 * and a style loader from the Koin "MAP" scope, so that scope must already exist. createMap
 * initializes Mapbox with the car context, routes its HTTP through the given OkHttp client and
 * creates a surface-embedded map. It then forwards car surface events to the map and adds load and
 * style listeners before requesting the map asynchronously. map and surfaceBinding stay null until
 * createMap runs.
 */
package app.navigation;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;
import com.mapbox.mapboxsdk.maps.ISurfaceEventsCallbackNotifier;
import com.mapbox.mapboxsdk.maps.SurfaceEmbeddedMap;
import com.mapbox.mapboxsdk.module.http.HttpRequestImpl;

import alternatives.NavigationView;
import org.koin.java.KoinJavaComponent;
import androidx.car.app.CarContext;
import app.cache.scope.NcsScope;
import app.debug.DebugLog;
import org.koin.core.scope.Scope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.MapPresenter2;
import app.map2.StyleLoader;
import app.settings.prefs.PackagePreferenceStore;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MapController {
    public final CarContextContainer carContext;
    public final NcsScope coroutineScope;
    public final OkHttpClient httpClient;
    /**
     * Set once by createMap. Once it is non-null, later createMap calls return immediately.
     */
    public SurfaceEmbeddedMap map;
    public final NavigationView dataSource;
    public final CarSurfaceManager mapHost;
    public final PackagePreferenceStore prefs;
    public final MapPresenter2 settings;
    /**
     * Adapts car surface events onto the map's surface callback. It is registered with mapHost.
     */
    public CarSurfaceListener surfaceBinding;
    public final StyleLoader userData;

    public MapController(CarContextContainer carContextContainer, OkHttpClient client, CarSurfaceManager carSurfaceManager, NavigationView navigationView, PackagePreferenceStore packagePreferenceStore) {
        super();
        this.carContext = carContextContainer;
        this.httpClient = client;
        this.mapHost = carSurfaceManager;
        this.dataSource = navigationView;
        this.prefs = packagePreferenceStore;
        // With the unconfined dispatcher, coroutines started here run on the calling thread until
        // they first suspend.
        this.coroutineScope = new NcsScope(kotlinx.coroutines.Dispatchers.getUnconfined());
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.log("ML i");
        Scope scope = KoinJavaComponent.getKoin().getScope("MAP");
        this.settings = (MapPresenter2)scope.get(Reflection.getOrCreateKotlinClass(MapPresenter2.class), null, null);
        this.userData = (StyleLoader)scope.get(Reflection.getOrCreateKotlinClass(StyleLoader.class), null, null);
    }

    public final void createMap() {
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.log("ML lM");
        // Makes createMap idempotent, so repeated load() calls neither create a second map nor
        // register listeners twice.
        if(this.map != null) {
            return;
        }

        CarContextContainer carContext = this.carContext;
        CarContext carContext1 = carContext.carContext;
        // A car context must already be attached to the container; a null throws here, before any
        // library setup.
        Intrinsics.checkNotNull(carContext1);
        // Mapbox must be initialized before any map is constructed. Null is passed as the access
        // token.
        Mapbox.getInstance(carContext1, null);
        // Sets the client for the library's HTTP requests process-wide, not only for this map.
        HttpRequestImpl.setOkHttpClient(httpClient);

        Intrinsics.checkNotNull(carContext.carContext);
        CarContext carContext2 = carContext.carContext;
        Intrinsics.checkNotNull(carContext2);
        MapboxMapOptions options = MapboxMapOptions.createFromAttributes(carContext2, null);
        // The compass, attribution and logo are hidden on the car display.
        options.compassEnabled(false);
        options.attributionEnabled(false);
        options.logoEnabled(false);

        SurfaceEmbeddedMap map = new SurfaceEmbeddedMap(carContext1, options);
        this.map = map;
        ISurfaceEventsCallbackNotifier surfaceCallback = map.surfaceCallback;
        Intrinsics.checkNotNullExpressionValue(surfaceCallback, "surfaceCallback");

        CarSurfaceListener listener = SurfaceEventsCallbackKt.asCarSurfaceListener(surfaceCallback);
        surfaceBinding = listener;
        Intrinsics.checkNotNull(listener);
        // Without this registration, the map would get no surface events from the car host.
        mapHost.addListener(listener);

        SurfaceEmbeddedMap embeddedMap = this.map;
        Intrinsics.checkNotNull(embeddedMap);
        embeddedMap.addOnDidFinishLoadingMapListener(new MapLoadListener(0));

        SurfaceEmbeddedMap embeddedMap1 = this.map;
        Intrinsics.checkNotNull(embeddedMap1);
        embeddedMap1.addOnDidFinishLoadingStyleListener(new DidFinishLoadingStyleListener(0));

        SurfaceEmbeddedMap embeddedMap2 = this.map;
        Intrinsics.checkNotNull(embeddedMap2);
        embeddedMap2.addOnStyleImageMissingListener(new StyleImageMissingListener(0));

        SurfaceEmbeddedMap embeddedMap3 = this.map;
        Intrinsics.checkNotNull(embeddedMap3);
        embeddedMap3.addOnWillStartLoadingMapListener(new WillStartLoadingMapListener(0));

        SurfaceEmbeddedMap embeddedMap4 = this.map;
        Intrinsics.checkNotNull(embeddedMap4);
        // Requested only after the listeners above are added. MapReadyCallback receives this
        // controller.
        embeddedMap4.getMapAsync(new MapReadyCallback(this, 0));
    }

    /** The style loader resolved from the "MAP" scope, under the name the style coroutine reads. */
    public final StyleLoader getStyleLoader() {
        return this.userData;
    }

    /** Loads the car map: same as {@link #createMap()}, under the name the car session calls. */
    public final void load() {
        createMap();
    }
}
