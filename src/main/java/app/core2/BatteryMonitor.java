/*
 * Tracks charger state and battery fraction from ACTION_BATTERY_CHANGED broadcasts, logging a
 * BATTERY event to the EventBus whenever either changes. The constructor registers the receiver
 * and at once processes the returned current intent, since that broadcast is sticky. Later
 * broadcasts reach onBatteryChanged through DispatchingReceiver.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import app.receiver.DispatchingReceiver;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;
import app.analytics3.ApiService;
import app.analytics3.EventBus;

public final class BatteryMonitor {

	public final Context context;
	public final ApiService logger;
	public final DispatchingReceiver receiver;
	/**
	 * Last reported fraction; it starts at 0, so the first reading normally logs a change.
	 */
	public float batteryLevel;
	public boolean charging;

	public BatteryMonitor(Context context, ApiService eventsLogger) {
		this.context = context;
		this.logger = eventsLogger;

		this.receiver = new DispatchingReceiver(this, 12);

		Intent batteryInfo;
		if (Build.VERSION.SDK_INT >= 33) {
			// API 33 and up require an explicit export flag; here the receiver is registered as
			// not exported.
			batteryInfo = context.registerReceiver(this.receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_NOT_EXPORTED);
		} else {
			batteryInfo = context.registerReceiver(this.receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		}
		if (batteryInfo != null) {
			onBatteryChanged(batteryInfo);
		} else {
			this.charging = false;
		}
	}

	public final void onBatteryChanged(Intent intent) {
		if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
			// Only AC, USB or wireless counts as charging; a missing extra yields -1, which means
			// not charging.
			int plugged = intent.getIntExtra("plugged", -1);
			boolean charging = plugged == BatteryManager.BATTERY_PLUGGED_AC
				|| plugged == BatteryManager.BATTERY_PLUGGED_USB
				|| plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS;
			ApiService logger = this.logger;
			// Logs only on a transition; because the field starts false, an unplugged first
			// reading logs nothing.
			if (charging != this.charging) {
				this.charging = charging;
				LegacyLogEvent event = new LegacyLogEvent("level", LogCategory.BATTERY, "chargerPlugged: " + charging);
				((EventBus)logger).log(event);
			}

			int level = intent.getIntExtra("level", -1);
			int scale = intent.getIntExtra("scale", -1);
			// For example, level 45 and scale 100 give 0.45.
			float currentBatteryLevel = (float)level / (float)scale;
			if (this.batteryLevel != currentBatteryLevel) {
				// The message shows the old level before the field is updated, and the charging
				// state already updated above.
				LegacyLogEvent event = new LegacyLogEvent("level", LogCategory.BATTERY, "battery: " + this.batteryLevel + "->" + currentBatteryLevel + ", plugged: " + this.charging);
				((EventBus)logger).log(event);
				this.batteryLevel = currentBatteryLevel;
			}
		}
	}
}
