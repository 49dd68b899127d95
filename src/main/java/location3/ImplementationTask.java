package location3;

import debug.DebugLog;

/**
 * Runs one GPS handler step on the handler thread: 0 registers the GPS listener again after a
 * restart, 1 registers the GNSS status callback after construction, and any other action (posted
 * when GPS reports it stopped) clears the GPS location and rebuilds the current fix, as a disabled
 * GPS provider does.
 */
public final class ImplementationTask implements Runnable {
	public final int action;
	public final GpsHandlerThread owner;

	public ImplementationTask(GpsHandlerThread owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void run() {
		GpsHandlerThread owner = this.owner;
		switch (this.action) {
			case 0 : {
				DebugLog.log("ALMI rGPSL from handler via restart");
				owner.registerGpsListener();
				return;
			}
			case 1 : {
				owner.registerGnssCallback();
				return;
			}
			default : {
				owner.clearGpsLocation2();
				owner.updateCurrentFix();
				return;
			}
		}
	}
}
