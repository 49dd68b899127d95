package app.billing.api;

import app.sso.AccidentSender;

/**
 * Stand-in for the Google Play Billing library's product of a details query (not part of this
 * build): the product id and type taken from the builder's primary and secondary values.
 */
public final class ProductParams {
    public final String productId;
    public final String productType;

    public ProductParams(AccidentSender builder) {
        this.productId = (String) builder.primary;
        this.productType = (String) builder.secondary;
    }
}
