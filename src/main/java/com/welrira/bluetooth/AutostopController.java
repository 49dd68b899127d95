/*
 * Decides whether an app that Bluetooth started should be shut down. Activity-recognition
 * callbacks set stopRequested, which has three states: null for undecided, true for stop, false
 * for driving may start. Foreground changes set a sticky idle flag. checkAutostop combines these
 * with the BLUETOOTH_STARTED_APP setting and the active field. When a stop is due, it notifies and
 * kills all services if the app was never seen in the foreground; if the app was seen and is now
 * in the background, it only notifies. While undecided, checkAutostop schedules itself to run
 * again after five minutes on its own scheduler.
 */
package com.welrira.bluetooth;

import lifecycle.BackgroundListener;
import lifecycle.ForegroundMonitor;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import activity.recognition.ActivityListener;
import activity.recognition.GpsActivityRecognizer;

import app.lifecycle.ForegroundTracker;
import app.core2.ServiceAction;
import concurrent.executors.NamedThreadFactory;
import notifications.NavigationNotifications;
import app.sms.ThemeUtils;
import debug.DebugLog;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AutostopController implements ActivityListener, BackgroundListener {

    /**
     * Separate ids let the two notifications show at the same time; posting either one again
     * replaces the earlier one with that id.
     */
    private static final int NOTIFICATION_LOST_CONNECTION_ID = 10;
    private static final int NOTIFICATION_EVENT_ID = 11;

    /**
     * Becomes true once the app is seen in the foreground and is never cleared in this class. It
     * decides between killing the app and only notifying.
     */
    public boolean idle = false;
    /**
     * Null means no driving decision yet, and that is the only state in which checkAutostop arms
     * its delayed re-check.
     */
    public Boolean stopRequested = null;
    public boolean active;

    public ScheduledExecutorService autostopExecutor;
    public final BluetoothDeviceStore deviceStore;
    public final ForegroundMonitor connectionMonitor;
    public final PackagePreferenceStore settings;
    public final NavigationNotifications notifier;
    public final Context context;

    /**
     * The monitor must be a ForegroundTracker, because it is cast both for registration and for
     * every background query.
     */
    public AutostopController(ForegroundMonitor monitor, PackagePreferenceStore flags, Context context, BluetoothDeviceStore device, GpsActivityRecognizer r) {
        connectionMonitor = monitor;
        ((ForegroundTracker) monitor).addListener(this);
        r.addListener(this);
        settings = flags;
        this.context = context;
        deviceStore = device;
        notifier = new NavigationNotifications(context, (byte) 0);
    }

    @Override
    public final void onOtherState() {
        // Records a stop request and cancels any pending delayed check, because the decision is
        // evaluated right away instead.
        stopRequested = true;
        if (autostopExecutor != null) {
            autostopExecutor.shutdownNow();
        }
        checkAutostop();
    }

    @Override
    public final void onBackgroundChanged(boolean inBackground) {
        // Only the move to the foreground matters, and only the first one changes idle; going to
        // the background never resets it.
        if (!idle && !inBackground) {
            idle = true;
        }
    }

    @Override
    public final void onDrivingFinished() {
        stopRequested = true;
        if (autostopExecutor != null) {
            autostopExecutor.shutdownNow();
        }
        checkAutostop();
    }

    @Override
    public final void onDrivingMightStart() {
        // Cancels the pending check without evaluating, so no stop happens while driving might
        // begin.
        stopRequested = false;
        if (autostopExecutor != null) {
            autostopExecutor.shutdownNow();
        }
    }

    public final void checkAutostop() {
        // Armed only while autostopExecutor is still null. Shutting the executor down elsewhere in
        // this class does not set it back to null, so a later undecided state does not arm it
        // again.
        if (stopRequested == null && autostopExecutor == null) {
            // Nothing decided yet: check again in five minutes
            autostopExecutor = Executors.newSingleThreadScheduledExecutor(
                    ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "AutostopHandler", 6));
            autostopExecutor.schedule(this::checkAutostop, 5, TimeUnit.MINUTES);
        }

        // Reads the foreground state on every check, so idle also becomes true when the app is in
        // the foreground at check time, even without a listener callback.
        if (!((ForegroundTracker) connectionMonitor).isInBackground()) {
            idle = true;
        }

        if (settings.getBoolean(SettingKey2.BLUETOOTH_STARTED_APP)) {
            // Example: with the flag set, stopRequested true, active true and idle false,
            // notification 11 is posted and then every service is killed. With idle true and the
            // app in the background, only notification 10 is posted and the flag stays set.
            if (stopRequested != null && stopRequested && active) {

                if (!idle) {
                    Context notifierContext = notifier.context;
                    Notification notification = notifier.createNotification(
                            notifierContext.getString(2131952760) + " " + notifierContext.getString(2131951760),
                            notifierContext.getString(2131951759));
                    NotificationManager notificationManager = (NotificationManager) notifier.context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        notificationManager.notify(NOTIFICATION_EVENT_ID, notification);
                    }
                } else if (((ForegroundTracker) connectionMonitor).isInBackground()) {
                    Context notifierContext = notifier.context;
                    Notification notification = notifier.createNotification(
                            notifierContext.getString(2131952760) + " " + notifierContext.getString(2131953475),
                            notifierContext.getString(2131953474));
                    NotificationManager notificationManager = (NotificationManager) notifier.context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        notificationManager.notify(NOTIFICATION_LOST_CONNECTION_ID, notification);
                    }
                }

                // The flags are cleared before KILL_ALL, so a later check sees the app as not
                // started by Bluetooth and does not repeat this shutdown.
                if (!idle) {
                    settings.putBoolean2(SettingKey2.BLUETOOTH_STARTED_APP, false);
                    settings.putBoolean2(SettingKey2.SHOULD_CHECK_LOCATION_PERMISSION, false);

                    DebugLog.log("AH cA KILL_ALL");
                    ServiceAction.KILL_ALL.send(context);
                }
            }
        }
    }
}
