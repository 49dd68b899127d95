/*
 * Pairs a WifiWaitTask with the priority that task chose, 0 or 1.
 */
package account.sync;

public final class WifiStateListener {
    public final int priority;

    public final WifiWaitTask owner;

    public WifiStateListener(WifiWaitTask owner, int priority) {
        this.priority = priority;
        this.owner = owner;
    }
}
