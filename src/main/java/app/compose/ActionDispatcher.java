/*
 * Packs many small no-argument actions into one Function0. The constructor stores a target object
 * and an int kind, and invoke switches on kind, casts the target to the type that branch expects
 * and acts on it. Most branches tear something down: they remove the target from a listener
 * source, cancel or launch cleanup work and null its cached fields. Others read an observable's
 * current value, build an iterator, a list or a memory cache, or stop a server connection. The
 * caller must pair each kind with a target of the matching type, or the cast throws
 * ClassCastException.
 */
package app.compose;

import app.navigation.NavigationManagerUpdater;
import app.navigation.VisibleAreaController;
import app.navigation.NavigationViewModel;
import app.navigation.ErrorHandler;
import app.navigation.CarSurfaceManager;

import app.map.MapActivityController;
import app.map.TrialBannerViewModel;
import app.map.MapSetupContinuation;

import android.app.ActivityManager;
import android.content.Context;

import androidx.car.app.model.CarText;
import androidx.car.app.model.OnClickDelegateImpl;

import com.welrira.permissions.BatteryOptimizationPromptActivity;
import com.welrira.ui.activity.map.mvvm.CreateOrEditFavoriteGroupFlowEnd;
import com.welrira.ui.activity.map.mvvm.DeleteFavoriteGroupPerformed;

import java.util.Objects;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {
   /**
    * The object the chosen branch acts on; the type it must have depends on kind.
    */
   public final Object target;
   /**
    * Selects the branch in invoke; any value without its own case falls to the default branch.
    */
   public final int kind;

   public ActionDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Each case returns its own result: Unit for the side-effect branches, a value for the
      // getter and factory branches, and null for kind 28.
      switch(this.kind) {
      case 0:
         return ((androidx.databinding.ObservableBoolean) this.target).get();
      case 1:
         return ((androidx.databinding.ObservableInt) this.target).get();
      case 2:
         return ((androidx.databinding.ObservableField) this.target).get();
      // Teardown for this kind: the cached bounds are nulled only after the controller has been
      // removed from its registry.
      case 3: {
         app.navigation.OverlayPositionController controller = (app.navigation.OverlayPositionController) this.target;
         controller.getClass();
         app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
         debug.DebugLog.log("PIOC clean");
         controller.registry.removeListener(controller);
         controller.overlayBounds = null;
         controller.mapBounds = null;
         return kotlin.Unit.INSTANCE;
      }
      case 4: {
         app.navigation.AlovasacController controller = (app.navigation.AlovasacController) this.target;
         controller.getClass();
         app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
         debug.DebugLog.log("ALOVASAC c");
         controller.mapController.removeListener(controller);
         app.hints.AttributionLabelController eventSource = controller.eventSource;
         // Removing the listener from the event source runs as a coroutine in that source's scope,
         // so it may finish after invoke returns; currentListener is cleared at once either way.
         app.cache.scope.NcsScope.launch(eventSource.scope, null, new app.hints.RemoveListenerCoroutine(eventSource, controller, null), 3);
         controller.currentListener = null;
         return kotlin.Unit.INSTANCE;
      }
      case 5: {
         app.navigation.TiltAndBearingGestureListener gestureListener = (app.navigation.TiltAndBearingGestureListener) this.target;
         // Removes the listener from both the map view and the shared default context tag; nothing
         // else is cleared for this kind.
         gestureListener.mapView.removeListener(gestureListener);
         app.util.ContextTag defaultFactory = app.di2.DefaultValues.contextTag;
         defaultFactory.removeScopeListener(gestureListener);
         return kotlin.Unit.INSTANCE;
      }
      case 6:
         // Returns half the layout gap; for example, a gap of 16 yields 8.
         return ((app.navigation.LayoutSpecs) this.target).getGap() / 2;
      case 7: {
         app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
         debug.DebugLog.log("NMU i cleanup");
         NavigationManagerUpdater updater = (NavigationManagerUpdater) this.target;
         // Guidance is marked inactive first, then the updater stops listening; the
         // travel-duration callback is removed only when a subscription exists, because the field
         // may be null.
         updater.isGuidanceActive = false;
         updater.navigationListenerProvider.removeListener(updater);
         app.ui.ObservableCallback subscription = updater.locationSubscription;
         if (subscription != null) {
            updater.tripData.travelDuration.removeOnPropertyChangedCallback(subscription);
         }

         return kotlin.Unit.INSTANCE;
      }
      case 8: {
         app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
         debug.DebugLog.log("NVM i cleanup");
         ((NavigationViewModel) this.target).cleanup();
         return kotlin.Unit.INSTANCE;
      }
      case 9: {
         androidx.car.app.model.Action.Builder builder = new androidx.car.app.model.Action.Builder();
         ErrorHandler handler = (ErrorHandler) this.target;
         Context context = handler.carContextHolder.carContext;
         // Throws if the car context is not available, so this branch needs an attached car
         // context.
         kotlin.jvm.internal.Intrinsics.checkNotNull(context);
         String string = context.getString(2131952221);
         Objects.requireNonNull(string);
         builder.setTitle(CarText.create(string));
         builder.setOnClickListener(new app.navigation.ClickAction2(handler, 1));
         // Returns a one-element action list whose button runs ClickAction2 with the same handler
         // and mode 1.
         return java.util.Collections.singletonList(builder.build());
      }
      case 10:
         ((androidx.car.app.model.OnClickListener) this.target).onClick();
         return kotlin.Unit.INSTANCE;
      case 11: {
         VisibleAreaController controller = (VisibleAreaController) this.target;
         controller.getClass();
         app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
         debug.DebugLog.log("SOVASAC c");
         controller.surfaceRegistry.removeListener(controller);
         kotlinx.coroutines.Job collectJob = controller.collectJob;
         // The collect job is nullable; it is cancelled only when one exists, and before the
         // listener list and visible area are cleared.
         if (collectJob != null) {
            collectJob.cancel(null);
         }

         controller.listeners.clear();
         controller.visibleArea = null;
         return kotlin.Unit.INSTANCE;
      }
      case 12:
         // Returns whatever release yields rather than Unit.
         return CarSurfaceManager.release((CarSurfaceManager) this.target);
      case 13: {
         app.homemap.BrowseMapController controller = (app.homemap.BrowseMapController) this.target;
         app.cache.scope.NcsScope scope = controller.scope;
         kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
         // Camera resumption is launched on the main immediate dispatcher, so a call already on
         // the main thread can start the task without re-posting it.
         app.cache.scope.NcsScope.launch(scope, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), new app.homemap.ResumeCameraTask(controller, null), 2);
         return kotlin.Unit.INSTANCE;
      }
      case 14:
         ((app.consents.FullscreenState) this.target).settings.refresh();
         return kotlin.Unit.INSTANCE;
      case 15:
         // Kinds 15 and 16 both return a fresh iterator, over an array and over any Iterable
         // respectively.
         return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) this.target);
      case 16:
         return ((Iterable) this.target).iterator();
      case 17: {
         app.bitmap.OverlayController controller = (app.bitmap.OverlayController) this.target;
         controller.getClass();
         app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
         debug.DebugLog.log("OP c");
         app.cache.scope.NcsScope.launch(controller.coroutineScope, null, new overlay.OverlayCleanupTask(controller, null), 3);
         return kotlin.Unit.INSTANCE;
      }
      case 18:
         ((app.session.CarSessionManager) this.target).flush();
         return kotlin.Unit.INSTANCE;
      case 19: {
         int stable = BatteryOptimizationPromptActivity.$stable;
         BatteryOptimizationPromptActivity activity = (BatteryOptimizationPromptActivity) this.target;
         analytics.EventTracker tracker = (analytics.EventTracker) activity.getAnalyticsLazy().getValue();
         events.EventSet catalogEvents = analytics.EventCatalog.defaults;
         // The event is tracked with false before finish, so it is recorded even though the
         // activity closes right after.
         tracker.track(app.analytics2.AnalyticsEvents.miuiBatterySaverEvent(false));
         activity.finish();
         return kotlin.Unit.INSTANCE;
      }
      case 20:
         app.cache.scope.NcsScope.closeConnection((app.map.DynamicSpritesHandler) this.target);
         return kotlin.Unit.INSTANCE;
      case 21: {
         ((DeleteFavoriteGroupPerformed) this.target).getListener().invoke();
         return kotlin.Unit.INSTANCE;
      }
      case 22: {
         kotlin.jvm.functions.Function0 result = ((CreateOrEditFavoriteGroupFlowEnd) this.target).getResult();
         // The result callback is optional; when it is null, this kind does nothing but return
         // Unit.
         if (result != null) {
            result.invoke();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 23: {
         app.map.MapPresenter2 presenter = (app.map.MapPresenter2) this.target;
         presenter.getClass();
         app.cache.scope.NcsScope.launch(presenter, null, new MapSetupContinuation(presenter, null), 3);
         return kotlin.Unit.INSTANCE;
      }
      case 24: {
         TrialBannerViewModel viewModel = (TrialBannerViewModel) this.target;
         viewModel.provider.removeListener(viewModel);
         return kotlin.Unit.INSTANCE;
      }
      case 25:
         ((app.vehicle.form.TabsController) this.target).tabs = null;
         return kotlin.Unit.INSTANCE;
      case 26:
         return java.util.Collections.singletonList((core.AuthInterceptor) this.target);
      case 27: {
         Context context = (Context) ((account.sync.ImageLoaderBuilder) this.target).primary;
         // The cache budget is 20% of the app's memory class, lowered to 15% on low-RAM devices;
         // if the ActivityManager lookup throws, the 20% default stays.
         double percent = 0.2;
         try {
            Object systemService = context.getSystemService(ActivityManager.class);
            kotlin.jvm.internal.Intrinsics.checkNotNull(systemService);
            if (((ActivityManager) systemService).isLowRamDevice()) {
               percent = 0.15;
            }
         } catch (Exception ignored) {}

         // Both constants pass this range check; any percent outside 0.0 to 1.0 would throw here.
         if (!(0.0 <= percent) || !(percent <= 1.0)) {
            throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
         }

         launcher.ActivityLauncher activityLauncher = new launcher.ActivityLauncher(5, (byte) 0);
         // The memory class in megabytes falls back to 256 if the lookup throws; when the flag bit
         // tested below is set in the application info, the large memory class is used instead.
         int memoryClass = 256;
         try {
            Object systemService = context.getSystemService(ActivityManager.class);
            kotlin.jvm.internal.Intrinsics.checkNotNull(systemService);
            ActivityManager manager = (ActivityManager) systemService;
            memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                  : manager.getMemoryClass();
         } catch (Exception ignored) {}

         // Example: 256 MB at 0.2 gives 0.2 × 268435456 = 53687091 bytes after truncation; the
         // long multiplier keeps memoryClass × 1048576 from overflowing int.
         long maxSize = (long) (percent * (memoryClass * 1048576L));
         // A non-positive size, such as one from a memory class of 0, yields an empty store
         // instead of a strong one; both stores share the cache's launcher instance.
         memory.MemoryStore store = maxSize > 0L ? new memory.StrongMemoryStore(maxSize, activityLauncher) : new memory.EmptyMemoryStore(activityLauncher);
         return new memory.MemoryCache(store, activityLauncher);
      }
      case 28: {
         app.net.server.ServerConnector connector = (app.net.server.ServerConnector) this.target;
         // The stop flag is set and notify is issued while the lock is held, so a thread waiting
         // on that lock wakes to find stopRequested true; notify wakes only one waiter.
         synchronized (connector.lock) {
            connector.stopRequested = true;
            connector.lock.notify();
            connector.disconnectSession();
            // Unlike the other side-effect kinds, this branch returns null rather than Unit.
            return null;
         }
      }
      default: {
         app.permission.ServiceBoundActivity activity = ((app.activity.jobs.BaseActivityJobHandler) this.target).currentActivity();
         // When there is no current activity, nothing is attached.
         if (activity != null) {
            visibility.AnimatedVisibilityHelper.attach(activity);
         }

         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
