package location3;

import debug.DebugLog;

/**
 * Runs one GPS handler step; any action other than 0 or 1 restarts updates by stopping and then
 * resuming them.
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
				owner.requestGpsUpdates();
				return;
			}
			case 1 : {
				owner.startUpdates();
				return;
			}
			default : {
				owner.stopUpdates();
				owner.resumeUpdates();
				return;
			}
		}
	}
}
