/*
 * Starts subscribed to RouteSpeedingDetector and replays its last result. setOnRoute then moves
 * the subscription between the detector and RouteSpeedingSupplier, so only one of them feeds it at
 * a time. Each update becomes one SpeedLimitInfo sent to every registered SpeedLimitListener. That
 * info is kept in lastSnapshot so addListener can replay it, and a clear sends
 * SpeedLimitInfo.NONE.
 */
package app.speed;

import app.guidance2.SettingsHolder;

import app.settings.prefs.SettingKey2;

import app.collections.WeakHashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes speeding information from either the route-based or the location-based source and
 * pushes SpeedLimitInfo snapshots (limitReached, speeding, excess) to its listeners, using the
 * configured speed-limit warning level as the speeding threshold.
 */
public final class SpeedingNotifier implements SpeedingInfoListener {

	/**
	 * Whether the previous update counted as speeding. It is combined with the new result to
	 * detect speeding that carries on across updates, and a clear resets it.
	 */
	public boolean speeding = false;
	public final SettingsHolder source;
	public final RouteSpeedingDetector route;
	public final RouteSpeedingSupplier supplier;
	public final WeakHashSet listeners;
	public DataSnapshot lastSnapshot;

	public SpeedingNotifier(SettingsHolder source, RouteSpeedingDetector route, RouteSpeedingSupplier supplier) {
		this.source = source;
		this.route = route;
		this.supplier = supplier;
		this.listeners = new WeakHashSet();
		route.listeners.add(this);
		SpeedingInfo it = route.lastInfo;
		// No listeners exist yet, so this replay only primes speeding and lastSnapshot for the
		// first addListener call.
		if (it != null) this.onSpeedingInfo(it);
	}

	public final void addListener(SpeedLimitListener presenter) {
		listeners.add(presenter);
		DataSnapshot snap = lastSnapshot;
		// A new listener gets the latest info at once instead of waiting for the next update.
		if (snap != null) presenter.onSpeedLimitInfo(snap.speedLimitInfo);
	}

	public final void removeListener(SpeedLimitListener presenter) {
		Intrinsics.checkNotNullParameter(presenter, "presenter");
		listeners.remove(presenter);
	}

	public final void setOnRoute(boolean onRoute) {
		WeakHashSet sup = supplier.listeners;
		WeakHashSet route = this.route.listeners;
		// true switches to the supplier and false back to the detector. Removing before adding
		// keeps the notifier from hearing both sources, and replaying the new source's lastInfo
		// updates listeners without waiting for a fix.
		if (onRoute) {
			route.remove(this);
			sup.add(this);
			RouteSpeedingSupplier supp = supplier;
			SpeedingInfo it = supp.lastInfo;
			if (it != null) this.onSpeedingInfo(it);
		} else {
			sup.remove(this);
			route.add(this);
			SpeedingInfo it = this.route.lastInfo;
			if (it != null) this.onSpeedingInfo(it);
		}
	}

	@Override
	public final void onSpeedingInfo(SpeedingInfo data) {
		Intrinsics.checkNotNullParameter(data, "data");
		float excess = data.excess;
		// Any non-zero excess, over or under the limit, sets limitReached; only an exact match
		// such as 50 at a limit of 50 gives false. NaN is not equal to 0 under Float.compare, so
		// it gives true.
		boolean limitReached = Float.compare(excess, 0.0f) != 0;
		SettingsHolder settings = source;
		int warningLevel = settings.settings.getInt(SettingKey2.SPEED_LIMIT_WARNING_LEVEL);
		int warningLimit = -1;
		// Levels 0 to 5 index SpeedLimits.LIMITS; any other level leaves the threshold at -1,
		// which disables speeding.
		if (warningLevel >= 0) {
			int level = warningLevel;
			if (level < 6) warningLimit = SpeedLimits.LIMITS[level];
		}
		// speeding when the excess is above the configured threshold (a negative threshold disables it)
		boolean thresholdMet = warningLimit >= 0;
		// Example: level 3 gives a threshold of 20, so excess 25 is speeding and 15 is not. Level
		// 0 gives -1, so nothing counts as speeding.
		boolean speeding = (excess > (float)warningLimit) & (thresholdMet & limitReached);
		// True only when this update and the previous one were both speeding.
		boolean runningly = (this.speeding & speeding);
		SpeedLimitInfo limitData = new SpeedLimitInfo(data.limit, limitReached, speeding, excess);
		WeakHashSet listeners = this.listeners;
		for (SpeedLimitListener presenter : (Iterable<SpeedLimitListener>) listeners) {
			presenter.onSpeedLimitInfo(limitData);
		}
		// Stored after listeners are notified, so the next update compares against this one.
		this.speeding = speeding;
		if (runningly) {
			for (SpeedLimitListener presenter : (Iterable<SpeedLimitListener>) listeners) {
				// no per-listener action
			}
		}
		// Keeps the info just sent together with the continued-speeding flag, for replay to later
		// listeners.
		lastSnapshot = new DataSnapshot(limitData, runningly);
	}

	@Override
	public final void onSpeedingCleared() {
		// Resets the streak, so the next speeding update does not count as continued.
		speeding = false;
		for (SpeedLimitListener element : (Iterable<SpeedLimitListener>) listeners) {
			element.onSpeedLimitInfo(SpeedLimitInfo.NONE);
		}
	}
}
