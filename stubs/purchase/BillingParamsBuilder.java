package purchase;

import java.util.ArrayList;

import billingflow.BillingParams;

import media.FeedTypeList;

/**
 * Stand-in for the Play Billing library's purchase flow parameters builder (the store is not part
 * of this build).
 */
public class BillingParamsBuilder {
    /** The subscription update settings. */
    public FeedTypeList feedTypes;
    /** The obfuscated account id the purchase is made for. */
    public String requestId;
    /** The products to buy. */
    public ArrayList params;

    /** The parameters; at least one product is required. */
    public BillingParams build() {
        if (params == null || params.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        return new BillingParams(requestId, params, feedTypes);
    }
}
