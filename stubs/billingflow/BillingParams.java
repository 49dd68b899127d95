package billingflow;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Billing library's purchase flow parameters (the store is not part of this
 * build): the account id the purchase is made for, the products to buy and the subscription
 * update settings.
 */
public class BillingParams {
    public final String requestId;
    public final List params;
    public final Object feedTypes;

    public BillingParams(String requestId, List params, Object feedTypes) {
        this.requestId = requestId;
        this.params = params == null ? new ArrayList() : params;
        this.feedTypes = feedTypes;
    }
}
