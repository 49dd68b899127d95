/*
 * Drives a native map renderer on a SurfaceContainer from the androidx car app library instead of
 * an on-screen View, so the View-style queries answer with zeros and a placeholder bitmap.
 * Construction checks that a Mapbox instance exists, stores the options and builds the GL renderer
 * and native map. The rest of the object graph waits until the renderer reports its GL surface;
 * then initialiseMap runs on the main thread and wires projection, annotations, transform,
 * controller, gesture detector and location component together. Surface callbacks register this
 * object with the shared animation frame scheduler, keep the current container and resize the
 * native map to it. Scroll, scale and gesture callbacks drive the Transform and gesture detector,
 * and input that arrives before setup finishes is dropped.
 */
package com.welrira.fork.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.car.app.SurfaceContainer;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.exceptions.MapboxConfigurationException;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.log.MobileReleaseLoggerKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.animation.AnimationFrameScheduler;
import app.animation.FrameListener;
import app.animation.ServiceListener;
import collection.AnnotationHost;
import renderer.GlRenderer;

public class SurfaceEmbeddedMap implements MapViewHost, NativeMapView.ViewCallback, IOnCameraDidChangeNotifier, SurfaceEventsCallback, ServiceListener {
   private static final float MAX_SCALE_FACTOR = 4.0F;
   /**
    * Process-wide scheduler instance; the surface callbacks cast it back to
    * AnimationFrameScheduler to register and unregister this object as its ServiceListener.
    */
   private final FrameListener customChoreographer = AnimationFrameScheduler.INSTANCE;
   /**
    * Passed to the GlRenderer as its callback; the constructor adds this object to its listener
    * list through a WeakReference, so the registry alone does not keep this map reachable.
    */
   public final HazeConfig surfaceCallback = new ComponentRegistry();
   /**
    * Handler on the main looper, so initialiseMap runs on the main thread whichever thread reports
    * GL surface creation.
    */
   private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
   /**
    * Shared with the renderer, native map and controller: it holds the options, the callbacks, the
    * destroyed flag and the controller that initialiseMap builds.
    */
   private final AgreementsData mapCommons;
   /**
    * One dispatcher instance, passed to Transform, LiveDataObserver and DataChunk alike.
    */
   private final CameraChangeDispatcher cameraDispatcher = new CameraChangeDispatcher();
   /**
    * Handed to the controller in initialiseMap; its methods delegate to mapGestureDetector, which
    * stays null until initialiseMap has created it.
    */
   private final SurfaceEmbeddedMap.GesturesManagerInteractionListener registerTouchListener = new SurfaceEmbeddedMap.GesturesManagerInteractionListener();
   private NativeMap nativeMapView;
   private Transform transform;
   private DataChunk mapGestureDetector;
   /**
    * Null until onSurfaceAvailable; the projection's dimension callbacks read it at call time.
    */
   private SurfaceContainer surfaceContainer;
   /**
    * Set true only as the last step of initialiseMap and cleared by onDestroy; gesture start and
    * finish check it because transform and mapGestureDetector are null before setup.
    */
   private boolean initialized = false;
   private Context context;

   /**
    * Builds the shared state first, then hands off to initialize, which may throw if Mapbox has
    * not been set up.
    */
   public SurfaceEmbeddedMap(Context context, MapboxMapOptions mapOptions) {
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:c(" + context + ", " + mapOptions + ")");

      this.context = context;
      mapCommons = new AgreementsData(context);
      // Callback and invalidator both take the commons object itself, so they are created right
      // after it and before initialiseMap reads them.
      mapCommons.mapCallback = new MapCallback(mapCommons);
      mapCommons.focalPointInvalidator = new FocalPointInvalidator(mapCommons);

      MobileReleaseLoggerKt.releaseLog("ANDAUT SCN:aL");
      ((ComponentRegistry) surfaceCallback).listeners.add(new WeakReference(this));
      // A null options argument falls back to options built from the context with no attribute
      // set.
      if (mapOptions == null) {
         mapOptions = MapboxMapOptions.createFromAttributes(context, null);
      }

      // If Mapbox has no instance this throws MapboxConfigurationException, so construction fails
      // before any renderer is built.
      this.initialize(context, mapOptions);
   }

   /**
    * There is no scrolling or measured view behind this map, so these View-style queries report 0;
    * real sizes come from surfaceContainer.
    */
   @Override
   public final int getScrollX() {
      return 0;
   }

   @Override
   public final int getScrollY() {
      return 0;
   }

   @Override
   public final int getMeasuredHeight() {
      return 0;
   }

   @Override
   public final int getMeasuredWidth() {
      return 0;
   }

   public final AgreementsData getMapCommons() {
      return this.mapCommons;
   }

   /**
    * Creates the GL renderer, whose surface-created hook starts map setup, and the native map that
    * draws through it.
    */
   private void initialiseDrawingSurface(final MapboxMapOptions options) {
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iDS(" + options + ")");
      String localIdeographFontFamily = options.getLocalIdeographFontFamily();
      this.mapCommons.drawingSurface = new GlRenderer(this.context, this.surfaceCallback, localIdeographFontFamily) {
         // The hook queues map initialisation before running the superclass setup.
         @Override
         public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
            MobileReleaseLoggerKt.releaseLog("ANDAUT ESMRAnon:oSC(" + gl + ", " + config + ")");
            onMapboxGlSurfaceCreated();
            super.onSurfaceCreated(gl, config);
         }
      };
      // Reads mapCommons.mapOptions, so initialize must store the options before calling here.
      boolean crossSourceCollisions = this.mapCommons.mapOptions.getCrossSourceCollisions();
      // The native map gets this object as its view callback, along with the shared nativeMap from
      // mapCommons and the renderer just assigned to drawingSurface.
      this.nativeMapView = new NativeMapView(this.context, this.mapCommons.getMapRenderer(), crossSourceCollisions, this, this.mapCommons.nativeMap, this.mapCommons.drawingSurface);
   }

   /**
    * Builds the map object graph in dependency order: projection and settings, annotation
    * containers and manager, transform, controller, gesture detector, location component. It then
    * seeds reachability, runs controller setup and signals the callback.
    */
   private void initialiseMap() {
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM()");
      this.mapCommons.focalPointInvalidator.addListener(new CacheConfig(this.mapCommons));
      // Width and height are read from surfaceContainer on every call rather than captured here,
      // so the projection follows later containers. It needs onSurfaceAvailable to have stored one
      // before any size is asked for.
      IMapScreenDimensions dimens = new IMapScreenDimensions() {
         @Override
         public final int getHeight() {
            return surfaceContainer.getHeight();
         }

         @Override
         public final int getWidth() {
            return surfaceContainer.getWidth();
         }
      };

      Projection projection = new Projection(this.nativeMapView, dimens);
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 2");
      UiSettings uiSettings = new UiSettings(projection, this.mapCommons.focalPointInvalidator, this.mapCommons.getMapRenderer(), null);
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 3");
      // One AnnotationHost is shared by the icon-aware marker container and every other annotation
      // container, all bound to the same native map.
      AnnotationHost annotationHost = new AnnotationHost(null);
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 4");
      IconManager iconManager = new IconManager(this.nativeMapView);
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 5");
      AnnotationContainer annotationContainer = new AnnotationContainer(this.nativeMapView, annotationHost);
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 6");
      MarkerContainer markerContainer = new MarkerContainer(this.nativeMapView, annotationHost, iconManager);
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 7");
      PolygonContainer polygonContainer = new PolygonContainer(this.nativeMapView, annotationHost);
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 8");
      PolylineContainer polylineContainer = new PolylineContainer(this.nativeMapView, annotationHost);
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 9");
      ShapeAnnotationContainer shapeAnnotationContainer = new ShapeAnnotationContainer(this.nativeMapView, annotationHost);
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 10");
      // The first argument is passed as null; the manager combines the shared host, icon manager
      // and the five containers built above.
      AnnotationManager annotationManager = new AnnotationManager(
              null,
              annotationHost,
              iconManager,
              annotationContainer,
              markerContainer,
              polygonContainer,
              polylineContainer,
              shapeAnnotationContainer
      );
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 11");

      // Transform receives this object as host, the native map and the shared dispatcher; the
      // scroll and scale callbacks drive the camera through it.
      this.transform = new Transform(this, this.nativeMapView, this.cameraDispatcher);
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 12");

      // The same list instance goes to both the controller and the LocationComponent, so developer
      // animation listeners are shared between them.
      ArrayList<MapboxMap.OnDeveloperAnimationListener> listeners = new ArrayList<>();
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 13");
      this.mapCommons.mapController = new LiveDataObserver(
              this.nativeMapView,
              this.transform,
              uiSettings,
              projection,
              this.registerTouchListener,
              this.cameraDispatcher,
              listeners
      );
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 14");

      LiveDataObserver mapController = this.mapCommons.mapController;
      // Binds the manager to the controller and stores it back on the controller, linking the two
      // both ways.
      annotationManager.bind(mapController);
      mapController.annotationManager = annotationManager;
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 15");
      // The gesture detector needs transform, projection, settings and annotation manager, so it
      // comes after all of them.
      this.mapGestureDetector = new DataChunk(this.context, this.transform, projection, uiSettings, annotationManager, this.cameraDispatcher);
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 16");

      this.mapCommons.mapController.locationComponent = new LocationComponent(this.mapCommons.mapController, this.transform, listeners);
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 17");

      // Seeds the native map with the current connectivity state before controller setup.
      this.nativeMapView.setReachability(Mapbox.isConnected());
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 18");
      this.mapCommons.mapController.setup(this.context, this.mapCommons.mapOptions);
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 19");
      // initialized flips only after setup and the initialised callback, so gesture start and
      // finish stay no-ops until the whole graph exists.
      this.mapCommons.mapCallback.initialised();
      this.initialized = true;

      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:iM() 20");
   }

   /**
    * Runs on the renderer's surface-created path and defers the real work to the main looper.
    */
   private void onMapboxGlSurfaceCreated() {
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:oMGSC()");
      this.mainThreadHandler.post(new Runnable() {
         @Override
         public final void run() {
            MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:oMGSC() 2");
            // The null check on mapController turns a second surface-created call into a no-op,
            // and a destroyed map is never initialised.
            if (!SurfaceEmbeddedMap.this.mapCommons.destroyed && SurfaceEmbeddedMap.this.mapCommons.mapController == null) {
               SurfaceEmbeddedMap.this.initialiseMap();
               // The location component only exists once initialiseMap has returned, so it is
               // started here and not earlier.
               SurfaceEmbeddedMap.this.mapCommons.mapController.locationComponent.onStart();
            }
         }
      });
   }

   @Override
   public final void addOnCameraDidChangeListener(IMapShell.OnCameraDidChangeListener listener) {
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:aOCDCL(" + listener + ")");
      // Camera and rendering-event listeners go straight to the native map; map-loading,
      // style-loading and style-image listeners go through mapCommons.
      this.mapCommons.nativeMap.addOnCameraDidChangeListener(listener);
   }

   public final void addOnCameraIsChangingListener(IMapShell.OnCameraIsChangingListener listener) {
      this.mapCommons.nativeMap.addOnCameraIsChangingListener(listener);
   }

   public final void addOnCameraWillChangeListener(IMapShell.OnCameraWillChangeListener listener) {
      this.mapCommons.nativeMap.addOnCameraWillChangeListener(listener);
   }

   public final void addOnCanRemoveUnusedStyleImageListener(IMapShell.OnCanRemoveUnusedStyleImageListener listener) {
      this.mapCommons.nativeMap.addOnCanRemoveUnusedStyleImageListener(listener);
   }

   public final void addOnDidBecomeIdleListener(IMapShell.OnDidBecomeIdleListener listener) {
      this.mapCommons.nativeMap.addOnDidBecomeIdleListener(listener);
   }

   @Override
   public final void addOnDidFailLoadingMapListener(IMapShell.OnDidFailLoadingMapListener listener) {
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:aODFLML(" + listener + ")");
      this.mapCommons.addOnDidFailLoadingMapListener(listener);
   }

   public final void addOnDidFinishLoadingMapListener(IMapShell.OnDidFinishLoadingMapListener listener) {
      this.mapCommons.addOnDidFinishLoadingMapListener(listener);
   }

   @Override
   public final void addOnDidFinishLoadingStyleListener(IMapShell.OnDidFinishLoadingStyleListener listener) {
      this.mapCommons.addOnDidFinishLoadingStyleListener(listener);
   }

   @Override
   public final void addOnDidFinishRenderingFrameListener(IMapShell.OnDidFinishRenderingFrameListener listener) {
      this.mapCommons.nativeMap.addOnDidFinishRenderingFrameListener(listener);
   }

   public final void addOnDidFinishRenderingMapListener(IMapShell.OnDidFinishRenderingMapListener listener) {
      this.mapCommons.nativeMap.addOnDidFinishRenderingMapListener(listener);
   }

   public final void addOnSourceChangedListener(IMapShell.OnSourceChangedListener listener) {
      this.mapCommons.nativeMap.addOnSourceChangedListener(listener);
   }

   public final void addOnStyleImageMissingListener(IMapShell.OnStyleImageMissingListener listener) {
      this.mapCommons.addOnStyleImageMissingListener(listener);
   }

   public final void addOnWillStartLoadingMapListener(IMapShell.OnWillStartLoadingMapListener listener) {
      this.mapCommons.addOnWillStartLoadingMapListener(listener);
   }

   public final void addOnWillStartRenderingFrameListener(IMapShell.OnWillStartRenderingFrameListener listener) {
      this.mapCommons.nativeMap.addOnWillStartRenderingFrameListener(listener);
   }

   public final void addOnWillStartRenderingMapListener(IMapShell.OnWillStartRenderingMapListener listener) {
      this.mapCommons.nativeMap.addOnWillStartRenderingMapListener(listener);
   }

   @Override
   public final Context getContext() {
      return this.context;
   }

   public final void getMapAsync(OnMapReadyCallback callback) {
      // Delegates to mapCommons, which owns the ready callbacks.
      this.mapCommons.getMapAsync(callback);
   }

   @Override
   public final Bitmap getViewContent() {
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:gVC()");
      // No pixels are read back: callers always get a new 1x1 ARGB_8888 bitmap.
      return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
   }

   public final void initialize(Context context, MapboxMapOptions mapOptions) {
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:i(" + context + ", " + mapOptions + ")");
      if (!Mapbox.hasInstance()) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:i(" + context + ", " + mapOptions + ") 2");
         throw new MapboxConfigurationException();
      } else {
         // Options are stored before the drawing surface is built because initialiseDrawingSurface
         // reads them back from mapCommons.
         this.mapCommons.mapOptions = mapOptions;
         this.initialiseDrawingSurface(mapOptions);
      }
   }

   @Override
   public final boolean isSurfaceAvailable() {
      // True only while a container is stored and it has a Surface; onSurfaceDestroyed leaves its
      // container stored, so afterwards the answer rests on that container's getSurface().
      return this.surfaceContainer != null && this.surfaceContainer.getSurface() != null;
   }

   /**
    * Clicks, flings and generic gesture events are accepted and ignored here.
    */
   @Override
   public final void onClick(float x, float y) {
   }

   public final void onDestroy() {
      // Cleared before the callback's teardown, so gesture start and finish stop touching
      // transform and detector from this point.
      this.initialized = false;
      this.mapCommons.mapCallback.onDestroy();
   }

   @Override
   public final void onFling(float velocityX, float velocityY) {
   }

   @Override
   public final void onGesture() {
   }

   @Override
   public final void onGestureFinished() {
      // Skipped before initialiseMap completes, since transform and mapGestureDetector are still
      // null then.
      if (this.initialized) {
         this.transform.setGestureInProgress(false);
         this.mapGestureDetector.finishGesture();
      }
   }

   @Override
   public final void onGestureStarted() {
      if (this.initialized) {
         // Running velocity animations are cancelled before the transform is marked as in a
         // gesture; the same initialized guard applies.
         this.mapGestureDetector.cancelVelocityAnimations();
         this.transform.setGestureInProgress(true);
      }
   }

   @Override
   public final void onScale(float focusX, float focusY, float scaleFactor) {
      // Scale steps above the maximum factor are ignored
      if (this.mapCommons.mapController != null && this.mapCommons.mapController.ready && !(scaleFactor > 4.0F)) {
         // The factor is relative, so it becomes a zoom delta around the focus point: 1.25 zooms
         // by 0.25, 0.8 by -0.2, and exactly 4.0 still passes and zooms by 3.0. Input is dropped
         // while the controller is missing or not ready.
         this.transform.zoomBy(scaleFactor - 1.0F, new PointF(focusX, focusY));
      }

   }

   @Override
   public final void onScroll(float distanceX, float distanceY) {
      if (this.mapCommons.mapController != null && this.mapCommons.mapController.ready) {
         // Offsets are negated before moving: a scroll of distanceX 30, distanceY -10 calls
         // moveBy(-30, 10, 0). Like onScale, input is dropped until the controller is ready.
         this.transform.moveBy(-distanceX, -distanceY, 0L);
      }

   }

   @Override
   public final void onStableAreaChanged(Rect stableArea) {
   }

   @Override
   public final void onSurfaceAvailable(SurfaceContainer surfaceContainer) {
      ((AnimationFrameScheduler) this.customChoreographer).registerAnimator(this.context, this);
      // Registration with the frame scheduler comes first; then the container is stored and the
      // native map resized to it, for example 800 by 480.
      this.surfaceContainer = surfaceContainer;
      this.nativeMapView.resizeView(surfaceContainer.getWidth(), surfaceContainer.getHeight());
   }

   @Override
   public final void onSurfaceDestroyed(SurfaceContainer surfaceContainer) {
      ((AnimationFrameScheduler) this.customChoreographer).unregisterAnimator(this.context, this);
      // Unregisters from the frame scheduler and keeps the container it was given rather than
      // clearing the field.
      this.surfaceContainer = surfaceContainer;
   }

   @Override
   public final void onVisibleAreaChanged(Rect visibleArea) {
   }

   @Override
   public final void removeOnCameraDidChangeListener(IMapShell.OnCameraDidChangeListener listener) {
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:rOCDCL(" + listener + ")");
      // Removal goes to nativeMap for every listener type except rendered-frame listeners, which
      // go through mapCommons.
      this.mapCommons.nativeMap.removeOnCameraDidChangeListener(listener);
   }

   public final void removeOnCameraIsChangingListener(IMapShell.OnCameraIsChangingListener listener) {
      this.mapCommons.nativeMap.removeOnCameraIsChangingListener(listener);
   }

   public final void removeOnCameraWillChangeListener(IMapShell.OnCameraWillChangeListener listener) {
      this.mapCommons.nativeMap.removeOnCameraWillChangeListener(listener);
   }

   public final void removeOnCanRemoveUnusedStyleImageListener(IMapShell.OnCanRemoveUnusedStyleImageListener listener) {
      this.mapCommons.nativeMap.removeOnCanRemoveUnusedStyleImageListener(listener);
   }

   public final void removeOnDidBecomeIdleListener(IMapShell.OnDidBecomeIdleListener listener) {
      this.mapCommons.nativeMap.removeOnDidBecomeIdleListener(listener);
   }

   @Override
   public final void removeOnDidFailLoadingMapListener(IMapShell.OnDidFailLoadingMapListener listener) {
      MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:rODFLML(" + listener + ")");
      this.mapCommons.nativeMap.removeOnDidFailLoadingMapListener(listener);
   }

   public final void removeOnDidFinishLoadingMapListener(IMapShell.OnDidFinishLoadingMapListener listener) {
      this.mapCommons.nativeMap.removeOnDidFinishLoadingMapListener(listener);
   }

   @Override
   public final void removeOnDidFinishLoadingStyleListener(IMapShell.OnDidFinishLoadingStyleListener listener) {
      this.mapCommons.nativeMap.removeOnDidFinishLoadingStyleListener(listener);
   }

   @Override
   public final void removeOnDidFinishRenderingFrameListener(IMapShell.OnDidFinishRenderingFrameListener listener) {
      this.mapCommons.removeOnDidFinishRenderingFrameListener(listener);
   }

   public final void removeOnDidFinishRenderingMapListener(IMapShell.OnDidFinishRenderingMapListener listener) {
      this.mapCommons.nativeMap.removeOnDidFinishRenderingMapListener(listener);
   }

   public final void removeOnSourceChangedListener(IMapShell.OnSourceChangedListener listener) {
      this.mapCommons.nativeMap.removeOnSourceChangedListener(listener);
   }

   public final void removeOnStyleImageMissingListener(IMapShell.OnStyleImageMissingListener listener) {
      this.mapCommons.nativeMap.removeOnStyleImageMissingListener(listener);
   }

   public final void removeOnWillStartLoadingMapListener(IMapShell.OnWillStartLoadingMapListener listener) {
      this.mapCommons.nativeMap.removeOnWillStartLoadingMapListener(listener);
   }

   public final void removeOnWillStartRenderingFrameListener(IMapShell.OnWillStartRenderingFrameListener listener) {
      this.mapCommons.nativeMap.removeOnWillStartRenderingFrameListener(listener);
   }

   public final void removeOnWillStartRenderingMapListener(IMapShell.OnWillStartRenderingMapListener listener) {
      this.mapCommons.nativeMap.removeOnWillStartRenderingMapListener(listener);
   }

   /**
    * The listener is not stored; input reaches this class only through the scroll, scale and
    * gesture callbacks.
    */
   @Override
   public final void setOnTouchListener(View.OnTouchListener onTouchListener) {
   }

   /**
    * Bridge handed to the controller so it can reach the gesture detector's managers and listener
    * lists; each method dereferences mapGestureDetector, so it depends on initialiseMap having
    * run.
    */
   public class GesturesManagerInteractionListener implements MapboxMap.OnGesturesManagerInteractionListener {
      private GesturesManagerInteractionListener() {
      }

      @Override
      public final void cancelAllVelocityAnimations() {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:cAVA()");
         SurfaceEmbeddedMap.this.mapGestureDetector.cancelVelocityAnimations();
      }

      @Override
      public final AndroidGesturesManager getGesturesManager() {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:gGM()");
         // The main manager comes from the detector's mainGestureManager field, and the phantom
         // one below from dispatchGesturesManager.
         return SurfaceEmbeddedMap.this.mapGestureDetector.mainGestureManager;
      }

      @Override
      public final AndroidGesturesManager getPhantomGesturesManager() {
         return SurfaceEmbeddedMap.this.mapGestureDetector.dispatchGesturesManager;
      }

      @Override
      public final void onAddFlingListener(MapboxMap.OnFlingListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oAFL( " + listener + ")");
         // Add and remove methods edit the detector's per-type listener lists directly, with no
         // duplicate check in this class.
         SurfaceEmbeddedMap.this.mapGestureDetector.flingListeners.add(listener);
      }

      @Override
      public final void onAddMapClickListener(MapboxMap.OnMapClickListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oAMCL( " + listener + ")");
         SurfaceEmbeddedMap.this.mapGestureDetector.mapClickListeners.add(listener);
      }

      @Override
      public final void onAddMapLongClickListener(MapboxMap.OnMapLongClickListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oAMLCL( " + listener + ")");
         SurfaceEmbeddedMap.this.mapGestureDetector.mapLongClickListeners.add(listener);
      }

      @Override
      public final void onAddMoveListener(MapboxMap.OnMoveListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oAML( " + listener + ")");
         SurfaceEmbeddedMap.this.mapGestureDetector.moveListeners.add(listener);
      }

      @Override
      public final void onAddRotateListener(MapboxMap.OnRotateListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oARL( " + listener + ")");
         SurfaceEmbeddedMap.this.mapGestureDetector.rotateListeners.add(listener);
      }

      @Override
      public final void onAddScaleListener(MapboxMap.OnScaleListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oASL( " + listener + ")");
         SurfaceEmbeddedMap.this.mapGestureDetector.scaleListeners.add(listener);
      }

      @Override
      public final void onAddShoveListener(MapboxMap.OnShoveListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oAShL( " + listener + ")");
         SurfaceEmbeddedMap.this.mapGestureDetector.shoveListeners.add(listener);
      }

      @Override
      public final void onRemoveFlingListener(MapboxMap.OnFlingListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oRFL( " + listener + ")");
         SurfaceEmbeddedMap.this.mapGestureDetector.flingListeners.remove(listener);
      }

      @Override
      public final void onRemoveMapClickListener(MapboxMap.OnMapClickListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oRMCL( " + listener + ")");
         SurfaceEmbeddedMap.this.mapGestureDetector.mapClickListeners.remove(listener);
      }

      @Override
      public final void onRemoveMapLongClickListener(MapboxMap.OnMapLongClickListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oRMLCL( " + listener + ")");
         SurfaceEmbeddedMap.this.mapGestureDetector.mapLongClickListeners.remove(listener);
      }

      @Override
      public final void onRemoveMoveListener(MapboxMap.OnMoveListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oRML( " + listener + ")");
         SurfaceEmbeddedMap.this.mapGestureDetector.moveListeners.remove(listener);
      }

      @Override
      public final void onRemoveRotateListener(MapboxMap.OnRotateListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oRRL( " + listener + ")");
         SurfaceEmbeddedMap.this.mapGestureDetector.rotateListeners.remove(listener);
      }

      @Override
      public final void onRemoveScaleListener(MapboxMap.OnScaleListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oRSL( " + listener + ")");
         SurfaceEmbeddedMap.this.mapGestureDetector.scaleListeners.remove(listener);
      }

      @Override
      public final void onRemoveShoveListener(MapboxMap.OnShoveListener listener) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:oRShl( " + listener + ")");
         SurfaceEmbeddedMap.this.mapGestureDetector.shoveListeners.remove(listener);
      }

      @Override
      public final void setGesturesManager(AndroidGesturesManager gesturesManager, boolean attachDefaultListeners, boolean setDefaultMapSdkVelocityAnimations) {
         MobileReleaseLoggerKt.releaseLog("ANDAUT SEM:GMIL:sGM(" + gesturesManager + ", " + attachDefaultListeners + ", " + setDefaultMapSdkVelocityAnimations + ")");
         DataChunk detector = SurfaceEmbeddedMap.this.mapGestureDetector;
         Context context = SurfaceEmbeddedMap.this.context;
         // The manager is installed before listeners are attached, so initGestureListeners works
         // on the manager just set.
         detector.initGesturesManager(gesturesManager, setDefaultMapSdkVelocityAnimations);
         detector.initGestureListeners(context, attachDefaultListeners);
      }
   }
}
