package app.billing;

import android.util.Log;

/**
 * Stand-in for the Play Billing library's client (outside billing service): keeps the
 * connection state and logs failures; it never connects, so nothing is ever bought (unpaid).
 */
public class BillingClientCore {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int state;

    public void setState(int state) {
        this.state = state;
    }

    /** Logs a failed call: reason, billing operation and the result. */
    public void logFailure(int reason, int operation, BillingOutcome result) {
        Log.w("BillingClient", "failure reason=" + reason + " op=" + operation + " code=" + result.responseCode
                + " " + result.debugMessage);
    }
}
