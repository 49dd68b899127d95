package app.billing;

/**
 * Stand-in for the Google Play Billing client, which is not part of this build. It reaches no
 * store: it owns no purchases (queries add nothing, so everything stays unpaid) and reports
 * subscriptions as unsupported.
 */
public final class BillingClient {
    /** The store connection; none exists here. */
    public Object service;
    /** Item type ("inapp" or "subs") of the purchase flow being started. */
    public String itemType;

    /** Adds the purchases the store holds for the item type to the table: none. */
    public void queryPurchases(LookupTable table, String itemType) {
    }

    public boolean isSubscriptionSupported() {
        return false;
    }

    /** The result of the last purchase flow; with no store it is always a failure (unpaid). */
    public BillingOutcome lastPurchaseResult;

    /** Hands the result of a purchase flow and its purchases (none here) to the app. */
    public void deliverPurchaseResult(BillingOutcome result, java.util.List purchases) {
        this.lastPurchaseResult = result;
    }
}
