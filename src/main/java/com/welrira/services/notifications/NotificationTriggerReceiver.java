/*
 * Handles each broadcast by logging the call and then checking two reminder slots kept in the
 * "OFFLINE_NOTIFICATION" preferences. It posts at most one notification per broadcast: the first
 * slot whose delay since the stored touch time has passed and that is not yet flagged as passed.
 * The slot is flagged before the notification is built, so the next broadcast moves on to the
 * following slot. Tapping the notification opens NotificationMessageActivity.
 */
package com.welrira.services.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import app.analytics3.ApiService;

import org.koin.java.KoinJavaComponent;

import pl.welrira.market.R;

import app.util4.AppHelpers;
import notifier.OfflineNotificationState;

public class NotificationTriggerReceiver extends BroadcastReceiver {

	public final ApiService logger = KoinJavaComponent.get(ApiService.class);

	@Override
	public final void onReceive(Context context, Intent intent) {
		logger.log(new LegacyLogEvent("broadcasting", LogCategory.SYSTEM, "NotificationTriggerReceiver onReceive called " + this));

		OfflineNotificationState state = new OfflineNotificationState(context);
		// Shows the first reminder whose delay since the last touch has elapsed and that was not shown yet
		for (int i = 0; i < 2; i++) {
			final Context ctx = state.context;
			SharedPreferences preferences = ctx.getSharedPreferences("OFFLINE_NOTIFICATION", 0);
			long now = System.currentTimeMillis();
			boolean passed = preferences.getBoolean("OFFLINE_NOTIFICATION_PASSED_" + i, false);
			// A missing touch time defaults to now, and now > now + delay is false for any delay
			// of zero or more, so nothing is shown until a touch is stored. For example, with a
			// touch at t and DELAYS[i] = d, the slot fires on the first broadcast after t + d.
			if (now > preferences.getLong("OFFLINE_NOTIFICATION_TOUCHED", now) + OfflineNotificationState.DELAYS[i] && !passed) {
				// commit() writes synchronously, so the slot is flagged as shown before the
				// notification goes out.
				ctx.getSharedPreferences("OFFLINE_NOTIFICATION", 0).edit()
						.putBoolean("OFFLINE_NOTIFICATION_PASSED_" + i, true).commit();

				NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
				// FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0.
				// Newer Android versions require an explicit mutability flag, and FLAG_IMMUTABLE
				// supplies it.
				PendingIntent resultIntent = PendingIntent.getActivity(ctx, 0, new Intent(ctx, NotificationMessageActivity.class).setPackage(ctx.getPackageName()), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				NotificationCompat.Builder builder = AppHelpers.ensureNotificationChannel(ctx, 2);
				int color = ctx.getResources().getColor(R.color.md_primary, null);
				builder.setColor(color);

				// The fixed id 8 means a later reminder replaces an earlier one that is still on
				// screen, rather than stacking next to it.
				notificationManager.notify(
						8,
						builder.setContentTitle(ctx.getString(R.string.name))
								.setAutoCancel(true)
								.setContentText(ctx.getString(R.string.notification_prompt))
								.setSmallIcon(R.drawable.notify)
								.setContentIntent(resultIntent)
								.build()
				);
				// Stops after one notification, so a broadcast that finds both slots due shows
				// only slot 0 and leaves slot 1 for the next broadcast.
				break;
			}
		}
	}
}
