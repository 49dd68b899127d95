/*
 * Carries one GnssCallback event to the current implementation. Action 0 (first fix) reports
 * status 3, 2 (started) reports status 1, and any other value (stopped) reports status 2. Action 1
 * (satellite change) reports no status.
 */
package location3;

import android.os.SystemClock;

public final class ProviderTask implements Runnable {
	public final int action;
	public final GnssCallback owner;

	public ProviderTask(GnssCallback owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (this.action) {
			case 0 : {
				this.owner.owner.implementation.onGpsStatus(3);
				return;
			}
			case 1 : {
				// The elapsed time is read here but not kept.
				SystemClock.elapsedRealtime();
				return;
			}
			case 2 : {
				this.owner.owner.implementation.onGpsStatus(1);
				return;
			}
			default : {
				this.owner.owner.implementation.onGpsStatus(2);
				return;
			}
		}
	}
}
