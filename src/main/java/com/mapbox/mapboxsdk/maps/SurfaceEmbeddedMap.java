/*
 * Hosts a map that draws into a car-app SurfaceContainer instead of an Android view, wiring the
 * native map, renderer, camera transform and gesture detector together. Construction requires a
 * Mapbox instance and builds an ExternalSurfaceMapRenderer and a NativeMapView; when the renderer
 * reports its GL surface created, work is posted to the main thread, which builds the MapboxMap
 * and its collaborators on the first such event only and then marks the map initialized. Surface
 * callbacks start and stop the shared choreographer and resize the native map, while scroll and
 * scale events become Transform moves and zooms. Listener methods forward to the shared
 * MapCommons, and the inner listener forwards gesture-manager calls to the MapGestureDetector
 * built during map setup.
 */
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.car.app.SurfaceContainer;
import androidx.collection.LongSparseArray;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.choreographer.CustomChoreographer;
import com.mapbox.mapboxsdk.choreographer.ICustomChoreographer;
import com.mapbox.mapboxsdk.choreographer.MapViewEnterExitHandler;
import com.mapbox.mapboxsdk.exceptions.MapboxConfigurationException;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.maps.renderer.externalsurface.ExternalSurfaceMapRenderer;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import static com.mapbox.mapboxsdk.log.MobileReleaseLoggerKt.releaseLog;

/**
 * A map that renders into an externally provided surface instead of a view.
 */
public class SurfaceEmbeddedMap implements IMapShell, NativeMapView.ViewCallback, IOnCameraDidChangeNotifier,
  SurfaceEventsCallback, MapViewEnterExitHandler.CarSource {
  /**
   * Upper bound for a single scale-gesture factor; onScale drops any larger factor entirely rather
   * than clamping it.
   */
  private static final float MAX_SCALE_FACTOR = 4f;

  /**
   * Process-wide choreographer; onSurfaceAvailable initializes it and onSurfaceDestroyed disposes
   * it, both passing this map as the source.
   */
  private final ICustomChoreographer customChoreographer = CustomChoreographer.Companion.getInstance();
  /**
   * Assigned in initialiseDrawingSurface during construction, so it is set once the constructor
   * returns.
   */
  private @Nullable NativeMap nativeMapView;

  private Context context;
  /**
   * Handed to the renderer, and the constructor registers this map as one of its listeners.
   */
  public final ISurfaceEventsCallbackNotifier surfaceCallback = new SurfaceEventsCallbackNotifier();
  /**
   * Runs map setup on the main looper, from the renderer's surface-created callback.
   */
  private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
  /**
   * One dispatcher is shared by Transform, MapboxMap and MapGestureDetector, so camera events from
   * any of them reach the same listeners.
   */
  private final CameraChangeDispatcher cameraDispatcher = new CameraChangeDispatcher();
  /**
   * Given to MapboxMap; every method of it goes through mapGestureDetector, so it only works once
   * initialiseMap has created the detector.
   */
  private final GesturesManagerInteractionListener registerTouchListener = new GesturesManagerInteractionListener();
  /**
   * Replaced by each surface callback; the dimension object built in initialiseMap reads it at
   * call time.
   */
  private SurfaceContainer surfaceContainer;
  /**
   * Created in initialiseMap before mapCommons.mapboxMap is assigned, so a non-null mapboxMap
   * implies this is set.
   */
  private Transform transform;
  private @Nullable MapGestureDetector mapGestureDetector;
  private final MapCommons mapCommons;
  /**
   * Set true as the last step of initialiseMap and false in onDestroy; gesture start and finish
   * callbacks do nothing while it is false.
   */
  private boolean initialized = false;

  /**
   * Constructs a new surface embedded map. When no options are given, they are created from the context.
   *
   * @param context the Context which the map is running in
   * @param options the map options, may be null
   * @see MapboxMapOptions
   */
  @UiThread
  public SurfaceEmbeddedMap(@NonNull Context context, @Nullable MapboxMapOptions options) {
    releaseLog("ANDAUT SEM:c(" + context + ", " + options + ")");
    this.context = context;
    // MapCommons must exist before the callback and invalidator, which both take it.
    mapCommons = new MapCommons(context);
    mapCommons.mapCallback = new MapCallback(mapCommons);
    mapCommons.focalInvalidator = new FocalPointInvalidator(mapCommons);
    // Registered before initialize creates the renderer, so the notifier already holds this
    // listener when the renderer receives it.
    surfaceCallback.addListener(this);
    // Null options fall back to createFromAttributes; if no Mapbox instance exists, initialize
    // throws MapboxConfigurationException and construction fails.
    initialize(context, options != null ? options : MapboxMapOptions.createFromAttributes(context));
  }

  /**
   * Touch listeners are ignored; input reaches this map through onScroll and onScale instead.
   */
  @Override
  public void setOnTouchListener(View.OnTouchListener listener) {
  }

  @Override
  public boolean isSurfaceAvailable() {
    // True only when a container has been stored and it currently reports a surface.
    return surfaceContainer != null && surfaceContainer.getSurface() != null;
  }

  @Override
  public void onSurfaceAvailable(@NonNull SurfaceContainer surfaceContainer) {
    // The choreographer is started before the native map is resized to the new surface.
    customChoreographer.initialize(context, this);
    this.surfaceContainer = surfaceContainer;
    // Sizes the native map to the container, for example 800 by 480 pixels.
    nativeMapView.resizeView(surfaceContainer.getWidth(), surfaceContainer.getHeight());
  }

  /**
   * Called when the surface binding is being destroyed.
   * <p>
   * This method can be used to release any contained resources associated with the surface.
   */
  @Override
  public void onSurfaceDestroyed(@NonNull SurfaceContainer surfaceContainer) {
    // Disposes with the same context and source that onSurfaceAvailable used to initialize.
    customChoreographer.dispose(context, this);
    // Stores the container passed in, so isSurfaceAvailable afterwards depends on whether that
    // container still reports a surface.
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  public void onScroll(float distanceX, float distanceY) {
    MapboxMap mapboxMap = mapCommons.mapboxMap;
    // Ignored until the map has been built and while gesture handling is disabled on it.
    if (mapboxMap == null || !mapboxMap.isGesturesHandlingEnabled()) {
      return;
    }

    // Distances are negated, so a scroll reporting distanceX 10 moves the camera by -10 pixels
    // horizontally.
    transform.moveBy(-distanceX, -distanceY, 0);
  }

  @Override
  public void onGesture() {

  }

  @Override
  public void onGestureStarted() {
    // Before initialiseMap finishes, mapGestureDetector and transform are still null, so the event
    // is dropped.
    if (!initialized) {
      return;
    }
    // Running velocity animations are cancelled before the transform is told a gesture is under
    // way.
    mapGestureDetector.cancelAnimators();
    transform.setGestureInProgress(true);
  }

  @Override
  public void onGestureFinished() {
    if (!initialized) {
      return;
    }
    // Clears the in-progress flag before the detector handles the finished gesture.
    transform.setGestureInProgress(false);
    mapGestureDetector.handleGestureFinished();
  }

  /*
   * Called when a scale gesture is detected.
   */
  @Override
  public void onScale(float focusX, float focusY, float scaleFactor) {
    MapboxMap mapboxMap = mapCommons.mapboxMap;
    if (mapboxMap == null || !mapboxMap.isGesturesHandlingEnabled()) {
      return;
    }

    // A factor of 5.0 is ignored; 4.0 itself still passes.
    if (scaleFactor > MAX_SCALE_FACTOR) {
      return;
    }

    // The factor is turned into a zoom delta around the focus point: 1.25 zooms in by 0.25, 0.8
    // zooms out by 0.2.
    transform.zoomBy(scaleFactor - 1.0f, new PointF(focusX, focusY));
  }

  @Nullable
  @Override
  public Bitmap getViewContent() {
    releaseLog("ANDAUT SEM:gVC()");
    // Returns a blank 1x1 ARGB_8888 bitmap, not a capture of the rendered map.
    return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
  }

  public MapCommons getMapCommons() {
    return mapCommons;
  }

  /**
   * Requires a Mapbox instance; stores the options and sets up the drawing surface.
   */
  @CallSuper
  @UiThread
  public void initialize(@NonNull Context context, @NonNull MapboxMapOptions mapboxMapOptions) {
    releaseLog("ANDAUT SEM:i(" + context + ", " + mapboxMapOptions + ")");
    // Checked before anything is stored, so a failing call leaves the options unset.
    if (!Mapbox.hasInstance()) {
      releaseLog("ANDAUT SEM:i(" + context + ", " + mapboxMapOptions + ") 2");
      throw new MapboxConfigurationException();
    }
    // Must be stored first: initialiseDrawingSurface reads the collision setting from mapCommons,
    // not from its parameter.
    mapCommons.mapboxMapOptions = mapboxMapOptions;
    initialiseDrawingSurface(mapboxMapOptions);
  }

  // Initialize the cpp core
  private void initialiseDrawingSurface(MapboxMapOptions options) {
    releaseLog("ANDAUT SEM:iDS(" + options + ")");
    String localIdeographFontFamily = options.getLocalIdeographFontFamily();
    // Anonymous renderer subclass hooks surface creation so map setup gets scheduled before the
    // base renderer handles the event.
    mapCommons.mapRenderer = new ExternalSurfaceMapRenderer(context, surfaceCallback, localIdeographFontFamily) {
      @Override
      public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        releaseLog("ANDAUT ESMRAnon:oSC(" + gl + ", " + config + ")");
        onMapboxGlSurfaceCreated();
        super.onSurfaceCreated(gl, config);
      }
    };
    boolean crossSourceCollisions = mapCommons.mapboxMapOptions.getCrossSourceCollisions();
    // This map is passed as the ViewCallback, together with the pixel ratio and state callback
    // from mapCommons.
    nativeMapView = new NativeMapView(context, mapCommons.getPixelRatio(),
      crossSourceCollisions, this, mapCommons.getStateCallback(),
      mapCommons.mapRenderer);
  }

  private void onMapboxGlSurfaceCreated() {
    releaseLog("ANDAUT SEM:oMGSC()");
    // Map setup is posted rather than run inline, so it happens on the main thread after the
    // surface callback returns; the runnable re-checks state because things may change before it
    // runs.
    mainThreadHandler.post(new Runnable() {
      @Override
      public void run() {
        releaseLog("ANDAUT SEM:oMGSC() 2");
        // Skips setup when the map was destroyed between posting and running.
        if (mapCommons.destroyed) {
          // the map is already destroyed
          return;
        }
        // A later surface creation finds the map already built and does not build it a second
        // time.
        if (mapCommons.mapboxMap != null) {
          // the map is already initialized
          return;
        }

        initialiseMap();

        // Starts the map only after initialiseMap has assigned mapCommons.mapboxMap.
        mapCommons.mapboxMap.onStart();
      }
    });
  }

  private void initialiseMap() {
    releaseLog("ANDAUT SEM:iM()");
    // The focal-point listener is attached before UiSettings receives the invalidator.
    mapCommons.focalInvalidator.addListener(mapCommons.createFocalPointChangeListener());
    // Dimensions are read from surfaceContainer on each call, so the projection follows later
    // resizes, but surfaceContainer must be non-null whenever they are queried.
    final IMapScreenDimensions dims = new IMapScreenDimensions() {
      @Override
      public int getHeight() {
        return surfaceContainer.getHeight();
      }

      @Override
      public int getWidth() {
        return surfaceContainer.getWidth();
      }
    };
    final Projection projection = new Projection(nativeMapView, dims);

    releaseLog("ANDAUT SEM:iM() 2");
    final UiSettings uiSettings = new UiSettings(projection, mapCommons.focalInvalidator,
      mapCommons.getPixelRatio(), null);
    releaseLog("ANDAUT SEM:iM() 3");
    // One annotations array is shared by every container and the manager so they all see the same
    // entries.
    LongSparseArray<Annotation> annotations = new LongSparseArray<>();
    releaseLog("ANDAUT SEM:iM() 4");
    IconManager iconManager = new IconManager(nativeMapView);
    releaseLog("ANDAUT SEM:iM() 5");
    AnnotationContainer annotationContainer = new AnnotationContainer(nativeMapView, annotations);
    releaseLog("ANDAUT SEM:iM() 6");
    MarkerContainer markerContainer = new MarkerContainer(nativeMapView, annotations, iconManager);
    releaseLog("ANDAUT SEM:iM() 7");
    PolygonContainer polygonContainer = new PolygonContainer(nativeMapView, annotations);
    releaseLog("ANDAUT SEM:iM() 8");
    PolylineContainer polylineContainer = new PolylineContainer(nativeMapView, annotations);
    releaseLog("ANDAUT SEM:iM() 9");
    ShapeAnnotationContainer shapeAnnotationContainer = new ShapeAnnotationContainer(nativeMapView, annotations);
    releaseLog("ANDAUT SEM:iM() 10");
    AnnotationManager annotationManager = new AnnotationManager(null, annotations, iconManager,
      annotationContainer, markerContainer, polygonContainer, polylineContainer, shapeAnnotationContainer);
    releaseLog("ANDAUT SEM:iM() 11");
    // Transform is built before MapboxMap, the gesture detector and the location component, which
    // all take it.
    transform = new Transform(this, nativeMapView, cameraDispatcher);
    releaseLog("ANDAUT SEM:iM() 12");
    // The same list goes to MapboxMap and LocationComponent, so both see the same registered
    // animation listeners.
    ArrayList<MapboxMap.OnDeveloperAnimationListener> developerAnimationListeners = new ArrayList<>();
    releaseLog("ANDAUT SEM:iM() 13");
    MapboxMap mapboxMap = new MapboxMap(nativeMapView,
      transform, uiSettings, projection, registerTouchListener,
        cameraDispatcher, developerAnimationListeners);
    // Assigned before the injections below, which read it back through mapCommons.
    mapCommons.mapboxMap = mapboxMap;
    releaseLog("ANDAUT SEM:iM() 14");
    mapCommons.mapboxMap.injectAnnotationManager(annotationManager);
    releaseLog("ANDAUT SEM:iM() 15");
    // From here on, the methods of registerTouchListener have a detector to forward to.
    mapGestureDetector = new MapGestureDetector(
      context, transform, projection,
      uiSettings, annotationManager, cameraDispatcher
    );
    releaseLog("ANDAUT SEM:iM() 16");
    mapCommons.mapboxMap.injectLocationComponent(new LocationComponent(
      mapCommons.mapboxMap, transform, developerAnimationListeners
    ));
    releaseLog("ANDAUT SEM:iM() 17");
    // Seeds the native map with the current connectivity state.
    nativeMapView.setReachability(Mapbox.isConnected());
    releaseLog("ANDAUT SEM:iM() 18");
    // Applies the options stored by initialize.
    mapCommons.mapboxMap.initialise(context, mapCommons.mapboxMapOptions);
    releaseLog("ANDAUT SEM:iM() 19");
    // The callback is notified before the initialized flag is set.
    mapCommons.mapCallback.initialised();
    // Set last, so gesture start and finish stay ignored until every collaborator exists.
    initialized = true;
    releaseLog("ANDAUT SEM:iM() 20");
  }

  /**
   * With no view, measured size and scroll offsets are always reported as zero.
   */
  @Override
  public int getMeasuredWidth() {
    return 0;
  }

  @Override
  public int getMeasuredHeight() {
    return 0;
  }

  @Override
  public int getScrollX() {
    return 0;
  }

  @Override
  public int getScrollY() {
    return 0;
  }

  @Override
  public void addOnCameraDidChangeListener(@NonNull IMapShell.OnCameraDidChangeListener onCameraMoveCanceledListener) {
    releaseLog("ANDAUT SEM:aOCDCL(" + onCameraMoveCanceledListener + ")");
    // Listener registrations are held by mapCommons, not by this map.
    mapCommons.addOnCameraDidChangeListener(onCameraMoveCanceledListener);
  }

  @Override
  public void removeOnCameraDidChangeListener(@NonNull IMapShell.OnCameraDidChangeListener onCameraMoveCanceledListener) {
    releaseLog("ANDAUT SEM:rOCDCL(" + onCameraMoveCanceledListener + ")");
    mapCommons.removeOnCameraDidChangeListener(onCameraMoveCanceledListener);
  }

  @Override
  public void addOnDidFinishRenderingFrameListener(@NonNull IMapShell.OnDidFinishRenderingFrameListener onDidFinishRenderingFrameListener) {
    mapCommons.addOnDidFinishRenderingFrameListener(onDidFinishRenderingFrameListener);
  }

  @Override
  public void removeOnDidFinishRenderingFrameListener(@NonNull IMapShell.OnDidFinishRenderingFrameListener onDidFinishRenderingFrameListener) {
    mapCommons.removeOnDidFinishRenderingFrameListener(onDidFinishRenderingFrameListener);
  }

  @Override
  public void addOnDidFinishLoadingStyleListener(@NonNull IMapShell.OnDidFinishLoadingStyleListener onDidFinishLoadingStyleListener) {
    mapCommons.addOnDidFinishLoadingStyleListener(onDidFinishLoadingStyleListener);
  }

  @Override
  public void removeOnDidFinishLoadingStyleListener(@NonNull IMapShell.OnDidFinishLoadingStyleListener onDidFinishLoadingStyleListener) {
    mapCommons.removeOnDidFinishLoadingStyleListener(onDidFinishLoadingStyleListener);
  }

  public void addOnCameraIsChangingListener(@NonNull IMapShell.OnCameraIsChangingListener listener) {
    mapCommons.addOnCameraIsChangingListener(listener);
  }

  public void removeOnCameraIsChangingListener(@NonNull IMapShell.OnCameraIsChangingListener listener) {
    mapCommons.removeOnCameraIsChangingListener(listener);
  }

  public void addOnCameraWillChangeListener(@NonNull IMapShell.OnCameraWillChangeListener listener) {
    mapCommons.addOnCameraWillChangeListener(listener);
  }

  public void removeOnCameraWillChangeListener(@NonNull IMapShell.OnCameraWillChangeListener listener) {
    mapCommons.removeOnCameraWillChangeListener(listener);
  }

  public void addOnWillStartLoadingMapListener(@NonNull IMapShell.OnWillStartLoadingMapListener listener) {
    mapCommons.addOnWillStartLoadingMapListener(listener);
  }

  public void removeOnWillStartLoadingMapListener(@NonNull IMapShell.OnWillStartLoadingMapListener listener) {
    mapCommons.removeOnWillStartLoadingMapListener(listener);
  }

  @Override
  public void addOnDidFailLoadingMapListener(@NonNull IMapShell.OnDidFailLoadingMapListener listener) {
    releaseLog("ANDAUT SEM:aODFLML(" + listener + ")");
    mapCommons.addOnDidFailLoadingMapListener(listener);
  }

  @Override
  public void removeOnDidFailLoadingMapListener(@NonNull IMapShell.OnDidFailLoadingMapListener listener) {
    releaseLog("ANDAUT SEM:rODFLML(" + listener + ")");
    mapCommons.removeOnDidFailLoadingMapListener(listener);
  }

  public void addOnDidFinishLoadingMapListener(@NonNull IMapShell.OnDidFinishLoadingMapListener listener) {
    mapCommons.addOnDidFinishLoadingMapListener(listener);
  }

  @Override
  public void removeOnDidFinishLoadingMapListener(@NonNull IMapShell.OnDidFinishLoadingMapListener listener) {
    mapCommons.removeOnDidFinishLoadingMapListener(listener);
  }

  public void addOnDidFinishRenderingMapListener(@NonNull IMapShell.OnDidFinishRenderingMapListener listener) {
    mapCommons.addOnDidFinishRenderingMapListener(listener);
  }

  public void removeOnDidFinishRenderingMapListener(@NonNull IMapShell.OnDidFinishRenderingMapListener listener) {
    mapCommons.removeOnDidFinishRenderingMapListener(listener);
  }

  public void addOnDidBecomeIdleListener(@NonNull IMapShell.OnDidBecomeIdleListener listener) {
    mapCommons.addOnDidBecomeIdleListener(listener);
  }

  public void removeOnDidBecomeIdleListener(@NonNull IMapShell.OnDidBecomeIdleListener listener) {
    mapCommons.removeOnDidBecomeIdleListener(listener);
  }

  public void addOnStyleImageMissingListener(@NonNull IMapShell.OnStyleImageMissingListener listener) {
    mapCommons.addOnStyleImageMissingListener(listener);
  }

  public void removeOnStyleImageMissingListener(@NonNull IMapShell.OnStyleImageMissingListener listener) {
    mapCommons.removeOnStyleImageMissingListener(listener);
  }

  public void addOnCanRemoveUnusedStyleImageListener(@NonNull IMapShell.OnCanRemoveUnusedStyleImageListener listener) {
    mapCommons.addOnCanRemoveUnusedStyleImageListener(listener);
  }

  public void removeOnCanRemoveUnusedStyleImageListener(@NonNull IMapShell.OnCanRemoveUnusedStyleImageListener listener) {
    mapCommons.removeOnCanRemoveUnusedStyleImageListener(listener);
  }

  public void addOnSourceChangedListener(@NonNull IMapShell.OnSourceChangedListener listener) {
    mapCommons.addOnSourceChangedListener(listener);
  }

  public void removeOnSourceChangedListener(@NonNull IMapShell.OnSourceChangedListener listener) {
    mapCommons.removeOnSourceChangedListener(listener);
  }

  public void addOnWillStartRenderingMapListener(@NonNull IMapShell.OnWillStartRenderingMapListener listener) {
    mapCommons.addOnWillStartRenderingMapListener(listener);
  }

  public void removeOnWillStartRenderingMapListener(@NonNull IMapShell.OnWillStartRenderingMapListener listener) {
    mapCommons.removeOnWillStartRenderingMapListener(listener);
  }

  public void addOnWillStartRenderingFrameListener(@NonNull IMapShell.OnWillStartRenderingFrameListener listener) {
    mapCommons.addOnWillStartRenderingFrameListener(listener);
  }

  public void removeOnWillStartRenderingFrameListener(@NonNull IMapShell.OnWillStartRenderingFrameListener listener) {
    mapCommons.removeOnWillStartRenderingFrameListener(listener);
  }

  public void getMapAsync(@NonNull OnMapReadyCallback callback) {
    // Delegates to mapCommons, which holds the callback until the map is ready.
    mapCommons.getMapAsync(callback);
  }

  @Override
  public Context getContext() {
    return context;
  }

  /**
   * Bridges MapboxMap's gesture-manager requests to the MapGestureDetector created in
   * initialiseMap.
   */
  public class GesturesManagerInteractionListener implements MapboxMap.OnGesturesManagerInteractionListener {
    /**
     * Private, so the only instance is the one in registerTouchListener.
     */
    private GesturesManagerInteractionListener() {
    }

    @Override
    public AndroidGesturesManager getGesturesManager() {
      releaseLog("ANDAUT SEM:GMIL:gGM()");
      return mapGestureDetector.getGesturesManager();
    }

    @Override
    public void setGesturesManager(AndroidGesturesManager gesturesManager, boolean attachDefaultListeners, boolean isPhantom) {
      releaseLog("ANDAUT SEM:GMIL:sGM(" + gesturesManager + ", " + attachDefaultListeners
        + ", " + isPhantom + ")");
      // Passes the outer map's context along with the caller's flags.
      mapGestureDetector.setGesturesManager(context, gesturesManager, attachDefaultListeners, isPhantom);
    }

    @Override
    public AndroidGesturesManager getPhantomGesturesManager() {
      return mapGestureDetector.getPhantomGesturesManager();
    }

    @Override
    public void cancelAllVelocityAnimations() {
      releaseLog("ANDAUT SEM:GMIL:cAVA()");
      // Same cancellation that onGestureStarted performs.
      mapGestureDetector.cancelAnimators();
    }

    @Override
    public void onAddMapClickListener(MapboxMap.OnMapClickListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oAMCL( " + listener + ")");
      mapGestureDetector.addOnMapClickListener(listener);
    }

    @Override
    public void onRemoveMapClickListener(MapboxMap.OnMapClickListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oRMCL( " + listener + ")");
      mapGestureDetector.removeOnMapClickListener(listener);
    }

    @Override
    public void onAddMapLongClickListener(MapboxMap.OnMapLongClickListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oAMLCL( " + listener + ")");
      mapGestureDetector.addOnMapLongClickListener(listener);
    }

    @Override
    public void onRemoveMapLongClickListener(MapboxMap.OnMapLongClickListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oRMLCL( " + listener + ")");
      mapGestureDetector.removeOnMapLongClickListener(listener);
    }

    @Override
    public void onAddFlingListener(MapboxMap.OnFlingListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oAFL( " + listener + ")");
      mapGestureDetector.addOnFlingListener(listener);
    }

    @Override
    public void onRemoveFlingListener(MapboxMap.OnFlingListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oRFL( " + listener + ")");
      mapGestureDetector.removeOnFlingListener(listener);
    }

    @Override
    public void onAddMoveListener(MapboxMap.OnMoveListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oAML( " + listener + ")");
      mapGestureDetector.addOnMoveListener(listener);
    }

    @Override
    public void onRemoveMoveListener(MapboxMap.OnMoveListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oRML( " + listener + ")");
      mapGestureDetector.removeOnMoveListener(listener);
    }

    @Override
    public void onAddRotateListener(MapboxMap.OnRotateListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oARL( " + listener + ")");
      mapGestureDetector.addOnRotateListener(listener);
    }

    @Override
    public void onRemoveRotateListener(MapboxMap.OnRotateListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oRRL( " + listener + ")");
      mapGestureDetector.removeOnRotateListener(listener);
    }

    @Override
    public void onAddScaleListener(MapboxMap.OnScaleListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oASL( " + listener + ")");
      mapGestureDetector.addOnScaleListener(listener);
    }

    @Override
    public void onRemoveScaleListener(MapboxMap.OnScaleListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oRSL( " + listener + ")");
      mapGestureDetector.removeOnScaleListener(listener);
    }

    @Override
    public void onAddShoveListener(MapboxMap.OnShoveListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oAShL( " + listener + ")");
      mapGestureDetector.addShoveListener(listener);
    }

    @Override
    public void onRemoveShoveListener(MapboxMap.OnShoveListener listener) {
      releaseLog("ANDAUT SEM:GMIL:oRShl( " + listener + ")");
      mapGestureDetector.removeShoveListener(listener);
    }
  }

  /**
   * Clears the flag before notifying the callback, so gesture callbacks arriving during teardown
   * are ignored.
   */
  public void onDestroy() {
    initialized = false;
    mapCommons.mapCallback.onDestroy();
  }
}
