package app.billing.api;

import app.billing.BillingClient;
import app.billing.params.ConsumeParams;

/**
 * Stand-in for the Google Play Billing service connection, which is not part of this build: it is
 * never ready, so no product is queried or consumed and everything stays unpaid.
 */
public class BillingService {
    public boolean isReady() {
        return false;
    }

    /** Would ask the store for the products' details and tell {@code listener}; nothing here. */
    public void queryProductDetails(ProductListParams params, Object listener) {
    }

    /** Would consume the purchase with the params' token; nothing here. */
    public void consume(BillingClient client, ConsumeParams params) {
    }
}
