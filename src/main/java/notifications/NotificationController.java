/*
 * Manages one notification, cancelled with id 12 and no tag, and guards every field with a single
 * lock. init creates the NotificationManagerCompat holder ahead of time. dispose cancels the
 * notification, creating the holder first if needed, then drops the holder and resets all other
 * fields to their empty values.
 */
package notifications;

import helpers.NotificationHelper;

import shared.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import callbacks.NotificationCallbacks;

import debug.DebugLog;

public final class NotificationController {
    public final NavigationNotifications services;
    public ValueHolder notificationManager;
    public NotificationCompat.Builder builder;
    public NotificationHelper helper;
    public NotificationCallbacks callbacks;
    public boolean posted;
    public NotificationData data;
    public int state;
    /**
     * init and dispose read and write the fields only while holding this lock, so the two cannot
     * interleave.
     */
    public final Object lock = new Object();

    public NotificationController(Context context) {
        this.services = new NavigationNotifications(context, (byte) 0);
        // state starts at Integer.MIN_VALUE, the same value dispose restores.
        this.state = Integer.MIN_VALUE;
    }

    public final void dispose() {
        synchronized (this.lock) {
            if (this.notificationManager == null) {
                ReleaseLog releaseLog = ReleaseLogHolder.current;
                DebugLog.log("AANTH, create cNM on dispose");
                NavigationNotifications navigationNotifications = this.services;
                this.notificationManager = new ValueHolder(navigationNotifications.context);
            }
            // Cancelling with a null tag removes only a notification that was posted with id 12
            // and no tag.
            ValueHolder holder = this.notificationManager;
            Intrinsics.checkNotNull(holder);
            ((NotificationManagerCompat) holder.first).cancel(null, 12);
            // After cancelling, the holder is dropped, so it must be created again before the next
            // use.
            this.notificationManager = null;
            this.posted = false;
            this.data = null;
            this.state = Integer.MIN_VALUE;
            this.builder = null;
            this.helper = null;
            this.callbacks = null;
        }
    }

    /** Prepares the notification manager so the first post does not have to create it. */
    public final void init() {
        synchronized (this.lock) {
            if (this.notificationManager == null) {
                this.notificationManager = new ValueHolder(this.services.context);
            }
        }
    }
}
