/*
 * Posts a GPS-lost notification from a service and listens for the user's response. The
 * constructor registers a receiver for the touched and hidden actions, passing the extra flag
 * argument only on API 33 and later. showNotification logs its two flags and posts notification id
 * 7 only when none has been shown and the lock is clear. A tap broadcasts the touched action with
 * the snapshot's three flags in a bundle; a dismissal broadcasts the hidden action. releaseLock
 * clears only the lock, so once notificationShown is set, this class never posts again.
 */
package app.gps;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import app.core2.NaviServiceBase;
import app.debug.DebugLog;
import app.receiver.DispatchingReceiver;
import app.analytics3.EventBus;
import app.util4.AppHelpers;

public final class TelematicsNotification implements TelematicsNotifier {

    public final NaviServiceBase context;
    public final EventBus logger;
    public boolean receiverRegistered = false;
    public volatile boolean notificationShown;
    public volatile boolean notificationLock;
    public final DispatchingReceiver receiver = new DispatchingReceiver(this, 11);

    public TelematicsNotification(NaviServiceBase context, EventBus logger) {
        DebugLog.log("TW con "+this.receiver+", "+this);
        this.context = context;
        this.logger = logger;
        IntentFilter filter = new IntentFilter();
        filter.addAction("telematics.hiden");
        filter.addAction("telematics.touched");
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, 4);
        } else {
            context.registerReceiver(receiver, filter);
        }
        receiverRegistered = true;
    }

    @Override
    public void releaseLock() {
        this.notificationLock = false;
    }

    @Override
    public void showNotification(SnapshotData snapshot) {
        String s = "shouldShowNotification: notificationShown: "+this.notificationShown+", notificationLock: "+this.notificationLock;
        this.logger.log(new LegacyLogEvent("F", LogCategory.GPS, s));
        if (!this.notificationShown && !this.notificationLock) {
            Bundle cause = new Bundle();
            cause.putBoolean("screen.on", snapshot.screenOn);
            cause.putBoolean("gps.on", snapshot.providerEnabled);
            cause.putBoolean("foreground", snapshot.applicationForeground);
            // Both broadcasts are restricted to this app's package, so the receiver registered in
            // the constructor can pick them up and other apps cannot.
            Intent showIntent = (new Intent()).setAction("telematics.touched").setPackage(this.context.getPackageName()).putExtra("extra.cause", cause);
            Intent hideIntent = (new Intent()).setAction("telematics.hiden").setPackage(this.context.getPackageName());
            NotificationCompat.Builder notificationBuilder = AppHelpers.ensureNotificationChannel(this.context, 2);
            notificationBuilder.setSmallIcon(2131231278);
            notificationBuilder.setContentTitle(this.context.getString(2131952760));
            notificationBuilder.setContentText(this.context.getString(2131953056));
            notificationBuilder.setLights(16711680, 1000, 1000);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setDefaults(1);
            PendingIntent hidePendingIntent = PendingIntent.getBroadcast(this.context, 0, hideIntent, 335544320);
            notificationBuilder.setDeleteIntent(hidePendingIntent);
            // Both pending intents use request code 0 but carry different actions, so they stay
            // separate pending intents.
            PendingIntent showPendingIntent = PendingIntent.getBroadcast(this.context, 0, showIntent, 335544320);
            notificationBuilder.setContentIntent(showPendingIntent);
            notificationBuilder.setColor(this.context.getColor(2131100480));
            NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Both flags are set before notify, so a later call finds them set and posts nothing.
            this.notificationShown = true;
            this.notificationLock = true;
            manager.notify(7, notificationBuilder.build());
        }
    }

    @Override
    public void onStop(){}
}
