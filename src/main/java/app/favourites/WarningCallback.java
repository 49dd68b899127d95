/*
 * Dismiss callback for one warning record. When invoked, it marks the record as confirmed or
 * notified under the manager's lock. It then has the manager rebuild its lists, so the dismissed
 * item is left out of the next WarningState.
 */
package app.favourites;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import kotlin.Unit;

import debug.DebugLog;

import kotlin.jvm.functions.Function0;

public final class WarningCallback implements Function0 {

    public final int kind;
    public final WarningManager owner;
    public final WarningAlertState warning;

    public WarningCallback(WarningManager warningManager, WarningAlertState warningAlertState, int kind) {
        this.kind = kind;
        this.owner = warningManager;
        this.warning = warningAlertState;
    }

    // Kind 0 handles a dismissed confirmation, any other kind a dismissed notification.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                WarningManager warningManager = this.owner;
                WarningAlertState alertState = this.warning;
                // The flag is set and the lists are rebuilt inside one lock. A position update,
                // which also takes this lock, cannot rebuild in between.
                synchronized (warningManager.lock) {
                    ReleaseLog log = ReleaseLogHolder.releaseLog;
                    DebugLog.print("NWVHM cDH, " + alertState);
                    // Once confirmed, rebuildNotifications no longer turns this record into a
                    // confirmation.
                    alertState.confirmed = true;
                    warningManager.rebuildNotifications();
                }
                return Unit.INSTANCE;
            }
            default: {
                WarningManager warningManager2 = this.owner;
                WarningAlertState alertState2 = this.warning;
                ReleaseLog log = ReleaseLogHolder.releaseLog;
                DebugLog.print("NWVHM nDH " + alertState2);
                synchronized (warningManager2.lock) {
                    // Once notified, rebuildNotifications skips this record when it builds
                    // notifications.
                    alertState2.notified = true;
                    warningManager2.rebuildNotifications();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
