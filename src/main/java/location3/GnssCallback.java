/*
 * Turns Android GNSS engine events into ProviderTask actions for the owning LocationManagerImpl:
 * first fix is 0, satellite status change 1, start 2 and stop 3. Each task runs at once when the
 * owner already has an implementation. Otherwise it waits in the owner's pendingTasks until
 * refresh drains them in order. Satellite status changes are also posted to the owner's event bus
 * with the satellite count.
 */
package location3;

import android.location.GnssStatus;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import debug.DebugLog;

import app.analytics3.ApiService;
import app.analytics3.EventBus;

public final class GnssCallback extends GnssStatus.Callback {
	public final LocationManagerImpl owner;

	public GnssCallback(LocationManagerImpl owner) {
		this.owner = owner;
	}

	public final void runOrQueue(Runnable runnable) {
		LocationManagerImpl owner = this.owner;
		// Because a queued task reaches the implementation through this callback's owner, it uses
		// whichever implementation is set when it finally runs.
		if (owner.implementation != null) {
			runnable.run();
			return;
		}
		owner.pendingTasks.add(runnable);
	}

	@Override
	public final void onFirstFix(int ttffMillis) {
		DebugLog.log("ALM gSC: onFirstFix");
		runOrQueue(new ProviderTask(this, 0));
	}

	@Override
	public final void onSatelliteStatusChanged(GnssStatus status) {
		ApiService eventLog = this.owner.eventLog;
		LogCategory category = LogCategory.GPS;
		String message = "ALM gSC: onSatelliteStatusChanged: " + status.getSatelliteCount();
		LegacyLogEvent event = new LegacyLogEvent("d", category, message);
		((EventBus) eventLog).post(event);
		runOrQueue(new ProviderTask(this, 1));
	}

	@Override
	public final void onStarted() {
		String message = "ALM gSC: onStarted, permissions: " + this.owner.hasLocationPermission();
		DebugLog.log(message);
		runOrQueue(new ProviderTask(this, 2));
	}

	@Override
	public final void onStopped() {
		String message = "ALM gSC: onStopped, permissions: " + this.owner.hasLocationPermission();
		DebugLog.log(message);
		runOrQueue(new ProviderTask(this, 3));
	}
}
