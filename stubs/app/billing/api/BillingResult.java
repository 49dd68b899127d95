package app.billing.api;

/**
 * Stand-in for the Google Play Billing library's BillingResult factory (not part of this build):
 * gives a builder of a response code and debug message.
 */
public final class BillingResult {
    private BillingResult() {
    }

    public static androidx.car.app.w_2 newBuilder() {
        return new androidx.car.app.w_2();
    }
}
