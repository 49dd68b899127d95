/*
 * Controls auto-hiding of the map's zoom buttons. The buttons become eligible when both the
 * auto-hide and zoom-button preferences are on and the map is ready. Each state change is reported
 * on the event bus as a StartedZoomButtonsIdle or StoppedZoomButtonsIdle event. A single-thread
 * scheduler runs a hide task 5 seconds after each scheduleHide, and any earlier pending task is
 * cancelled. The constructor registers three CameraStateListeners with the trigger registry.
 */
package app.map;

import app.navigation.CallbackDispatcher;
import app.net.transport.TaskRunner;
import app.presenter.GeofenceMonitor;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.sms.ThemeUtils;
import com.welrira.ui.activity.map.mvvm.StartedZoomButtonsIdle;
import com.welrira.ui.activity.map.mvvm.StoppedZoomButtonsIdle;

import concurrent.executors.MainThreadExecutor;
import concurrent.executors.NamedThreadFactory;
import concurrent.executors.SingleThreadExecutors;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ZoomButtonsIdleController {
    /**
     * The 5 passed in scheduleHide is read in this unit, giving a 5-second idle delay.
     */
    public static final TimeUnit DELAY_UNIT = TimeUnit.SECONDS;
    public final CallbackDispatcher eventBus;
    public final MainThreadExecutor mainThreadExecutor;
    public final AtomicBoolean mapReady;
    public final ScheduledExecutorService scheduler;
    /**
     * Holds the most recent pending hide task, or null. Swapping it with getAndSet keeps at most
     * one task live.
     */
    public final AtomicReference scheduledHide;
    public final PackagePreferenceStore store;
    /**
     * True while auto-hide is active; changed only through compareAndSet in updateVisibility.
     */
    public final AtomicBoolean visible;
    public final GeofenceMonitor zoomButtons;

    public ZoomButtonsIdleController(
            PackagePreferenceStore store,
            CallbackDispatcher eventBus,
            TriggerRegistry triggerRegistry,
            SingleThreadExecutors singleThreadExecutors,
            GeofenceMonitor zoomButtons) {
        this.store = store;
        this.eventBus = eventBus;
        this.zoomButtons = zoomButtons;
        this.mainThreadExecutor = new MainThreadExecutor();
        this.scheduler =
                SingleThreadExecutors.singleThreadScheduledExecutor(
                        ThemeUtils.createPoolWithDefaults(
                                NamedThreadFactory.helper,
                                "ZoomButtonsIdleVisibilityControllerScheduledExecutor",
                                6));
        this.visible = new AtomicBoolean(false);
        this.mapReady = new AtomicBoolean(false);
        this.scheduledHide = new AtomicReference<>();
        triggerRegistry.register(
                new EventStateFilter(28), new CameraStateListener(this, 0));
        triggerRegistry.register(new EventStateFilter(29), new CameraStateListener(this, 1));
        triggerRegistry.register(new MapDispatchFunction(0), new CameraStateListener(this, 2));
    }

    public final void postVisibility(boolean z) {
        // true posts StoppedZoomButtonsIdle and false posts StartedZoomButtonsIdle.
        MapEvent event = z ? new StoppedZoomButtonsIdle() : new StartedZoomButtonsIdle();
        this.eventBus.invoke(event);
    }

    public final void updateVisibility() {
        SettingKey2 settingKey2 = SettingKey2.PREF_AUTOHIDE_MAP_BUTTONS;
        PreferenceStore preferenceStore = this.store;
        boolean autoHideEnabled = preferenceStore.getBoolean(settingKey2);
        boolean zoomButtonsEnabled = preferenceStore.getBoolean(SettingKey2.PREF_MAP_ZOOM_IN_OUT_BUTTONS);
        AtomicBoolean atomicBoolean = this.visible;
        // All three conditions must hold; losing any one of them turns auto-hide off.
        if (autoHideEnabled && zoomButtonsEnabled && this.mapReady.get()) {
            // Only the false-to-true transition schedules a hide. Repeated calls while already
            // active do nothing.
            if (atomicBoolean.compareAndSet(false, true)) {
                scheduleHide();
                return;
            }
            return;
        }
        // Only a true-to-false transition posts the event and cancels the pending hide,
        // interrupting it if it is running.
        if (atomicBoolean.compareAndSet(true, false)) {
            postVisibility(false);
            Future scheduledFuture = (Future) this.scheduledHide.getAndSet(null);
            if (scheduledFuture != null) {
                scheduledFuture.cancel(true);
            }
        }
    }

    public final void scheduleHide() {
        ScheduledExecutorService scheduledExecutorService = this.scheduler;
        // Once the scheduler is shut down, no new hide task is scheduled and any old one is left
        // as it is.
        if (scheduledExecutorService.isShutdown()) {
            return;
        }
        // The new task is scheduled before the swap, so a call arriving during the countdown
        // replaces the old task and restarts the 5 seconds.
        Future scheduledFuture =
                (Future) this.scheduledHide.getAndSet(
                        scheduledExecutorService.schedule(new TaskRunner(this, 12), 5L, DELAY_UNIT));
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }
    }

    /**
     * Does nothing while auto-hide is inactive. Otherwise it posts StartedZoomButtonsIdle and
     * restarts the 5-second countdown.
     */
    public final void resetTimer() {
        if (this.visible.get()) {
            postVisibility(false);
            scheduleHide();
        }
    }

    /** Whether the zoom buttons have just gone idle (CameraStateListener updates it on each change). */
    public final IdleStateFlow stateFlow = new IdleStateFlow(Boolean.FALSE);
}
