/*
 * Zero-argument action bound to a MapActivityController, whose kind picks one behaviour. Kinds 0,
 * 2, 3, 5 and 6, and any value outside 0 to 7, return the controller to tracking. Kind 1 takes the
 * next route from the listener registry's active queue and reports whether it matches the
 * scheduler's cached route. Kind 4 drops the next pending favourite, and kind 7 tears the
 * controller down by unregistering it from the collaborators listed there and stopping its
 * executors. Each branch returns Unit.
 */
package app.map;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import debug.DebugLog;
import kotlin.Unit;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.flow.UiFlowManager;
import app.cache.scope.NcsScope;
import app.ui.ObservableCallback;
import app.activity.jobs.SharingController;
import app.core2.DayNightManager;
import app.gps2.GpsStatusRegistry;
import app.gps2.GpsAvailabilityMonitor;
import app.search2.SearchBarController;
import app.map3.MapContextMenuPresenter;
import app.route.multipoint.IdleRouteMultiPointController;
import app.route.multipoint.PanelModeController;
import app.route.multipoint.InputMode;
import app.route5.SavedRoute;
import app.model.FavoriteLocation;
import app.util.ContextTag;
import app.di2.DefaultValues;
import kotlin.collections.EmptyList;
import collections.ScopeHelper;
import app.navigation.ListenerRegistry;
import navigation.NavigationListenerRegistry;

public final class ShutdownTask implements Function0 {

    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int kind;
    public final MapActivityController host;

    public ShutdownTask(MapActivityController mapActivityController, int i) {
        this.kind = i;
        this.host = mapActivityController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.host.returnToTracking();
                return Unit.INSTANCE;
            case 1: {
                MapActivityController host = this.host;
                app.map.ListenerRegistry queueListener = host.listenerRegistry;
                Object obj;
                // Only the poll runs under the registry's lock; notification and the geofence
                // refresh happen after it is released.
                synchronized (queueListener.lock) {
                    obj = queueListener.activeQueue.poll();
                }
                SavedRoute route = (SavedRoute) obj;
                // false when the queue was empty; otherwise true only if the polled route's
                // declaration equals the scheduler's cached route.
                queueListener.notifyListeners(route == null ? false : Intrinsics.areEqual(route.getDeclaration(), queueListener.scheduler.getCachedRoute()));
                host.geofenceMonitor.refresh();
                return Unit.INSTANCE;
            }
            case 2:
                this.host.returnToTracking();
                return Unit.INSTANCE;
            case 3:
                this.host.returnToTracking();
                return Unit.INSTANCE;
            case 4: {
                MapActivityController host2 = this.host;
                app.map.ListenerRegistry queue = host2.listenerRegistry;
                synchronized (queue.lock) {
                    // The polled favourite is discarded; what matters is its removal from
                    // pendingQueue, followed by the geofence refresh.
                    FavoriteLocation favoriteLocation = (FavoriteLocation) queue.pendingQueue.poll();
                }
                host2.geofenceMonitor.refresh();
                return Unit.INSTANCE;
            }
            case 5:
                this.host.returnToTracking();
                return Unit.INSTANCE;
            case 6:
                this.host.returnToTracking();
                return Unit.INSTANCE;
            case 7: {
                MapActivityController controller = this.host;
                controller.getClass();
                ReleaseLog log = ReleaseLogHolder.releaseLog;
                DebugLog.log("MAC cU");
                UiFlowManager manager = controller.uiFlowManager;
                synchronized (manager.lock) {
                    // The list is rebuilt under the lock, keeping every reference that does not
                    // point at this controller; references already cleared return null and are
                    // kept.
                    ArrayList<WeakReference> list = new ArrayList<>(manager.listeners);
                    manager.listeners.clear();
                    for (WeakReference reference : list) {
                        if (!Intrinsics.areEqual(reference.get(), controller)) {
                            manager.listeners.add(reference);
                        }
                    }
                }
                NavigationSession scope = (NavigationSession) controller.navigationSettingsMarker;
                // Removal from the navigation session runs as a coroutine launched on that
                // session, so it is not tied to the rest of this sequence.
                NcsScope.launchInScope(scope, null, new RemoveEntryContinuation(scope, controller, null), 3);
                controller.geofenceMonitor.unbind();
                controller.mapRenderer.detach(controller);
                controller.mapRenderer.releaseIcons(controller);
                controller.baseSearchBarController.getRegistry().removeListener(controller);
                MapActivityController token = controller;
                ListenerRegistry registry = controller.licenseChecker;
                synchronized (registry.listeners) {
                    registry.listeners.remove(token);
                }
                controller.cleanupTarget.detach(controller);
                DayNightManager dayNightManager = controller.dayNightManager;
                synchronized (dayNightManager.listenersLock) {
                    dayNightManager.listeners.remove(controller);
                }
                controller.zoomThresholdTracker.listeners.remove(controller);
                ((MapContextMenuPresenter) controller.trackLayerController).listeners.remove(controller);
                MapSessionController menuPresenter = controller.mapMenuPresenter;
                EmptyList emptyList = EmptyList.INSTANCE;
                // The menu presenter is reset to empty items, no view and no session, and its
                // sharing callback is detached when one is set.
                menuPresenter.itemsLiveData.set(emptyList);
                menuPresenter.viewRef.set(null);
                menuPresenter.currentSession = null;
                ObservableCallback it = menuPresenter.presenterState;
                if (it != null) {
                    ((SharingController) menuPresenter.locationState).sharingEnabled.removeOnPropertyChangedCallback(it);
                }
                controller.mapController.dispose();
                ((SearchBarController) controller.widgetUpdater).awaitSearchEnabled();
                controller.shutdownFlag.value.set(false);
                controller.settingsObserver.removeObserver(controller.dayNightListener);
                GpsStatusRegistry registry2 = controller.gpsStatusRegistry;
                NetworkCallbackAdapter listener = controller.networkCallbackAdapter;
                Intrinsics.checkNotNullParameter(listener, "listener");
                GpsAvailabilityMonitor monitor = registry2.gpsSource;
                synchronized (monitor.lock) {
                    monitor.listeners.remove(listener);
                }
                registry2.networkMonitor.removeListener(listener);
                ZoomButtonsIdleController idle = controller.zoomButtonsIdleController;
                idle.visible.set(false);
                // getAndSet(null) takes the pending hide task exactly once, so it is cancelled
                // before its scheduler is shut down and cannot be cancelled twice.
                Future future = (ScheduledFuture) idle.scheduledHide.getAndSet(null);
                if (future != null) {
                    future.cancel(true);
                }
                idle.scheduler.shutdownNow();
                IdleRouteMultiPointController idleRouteMultiPointController = controller.routeMultiPointController;
                idleRouteMultiPointController.locationHub.unsubscribe(idleRouteMultiPointController);
                idleRouteMultiPointController.resetIdleState(false);
                ScheduledExecutorService scheduledExecutorService = idleRouteMultiPointController.idleExecutor;
                Intrinsics.checkNotNullExpressionValue(scheduledExecutorService, "idleScheduledExecutor");
                // The executor is shut down while holding its own monitor; shutdownNow drops
                // queued tasks and attempts to stop running ones.
                synchronized (scheduledExecutorService) {
                    idleRouteMultiPointController.idleExecutor.shutdownNow();
                }
                PanelModeController panelModeController = controller.panelModeController;
                // Pending input returns to NONE and the panel controller drops its reference to
                // the controller.
                panelModeController.pendingMode.set(InputMode.NONE);
                panelModeController.controller = null;
                NavigationListenerRegistry listenerRegistry3 = (NavigationListenerRegistry) controller.navigationListeners;
                synchronized (listenerRegistry3.listeners) {
                    listenerRegistry3.listeners.remove(controller);
                }
                controller.warningManager.removeListener(controller);
                ContextTag tag = DefaultValues.contextTag;
                tag.removeScopeListener(controller);
                // The controller's own scope is closed near the end, separately from the
                // navigation session scope used for the launch above.
                NcsScope.closeConnection(controller.scope);
                controller.toggleableListItem.removeListener(controller.toggleItemListener);
                controller.warningItem.removeListener(controller.warningItemListener);
                // The lifecycle observer is removed last, after all other listeners and executors
                // are gone.
                controller.lifecycleRegistry.removeObserver(controller.lifecycleObserver);
                return Unit.INSTANCE;
            }
            default:
                this.host.returnToTracking();
                return Unit.INSTANCE;
        }
    }
}
