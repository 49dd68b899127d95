package androidx.car.app;

import app.billing.BillingOutcome;

/**
 * Stand-in for the Google Play Billing library's BillingResult.Builder under the name the market
 * code calls it by (the billing library is not part of this build): {@code b} is the response
 * code, {@code c} the debug message, {@link #a} builds the result.
 */
public final class w_2 {
    public int b;
    public String c = "";

    public BillingOutcome a() {
        return new BillingOutcome(b, c);
    }
}
