package app.billing.api;

import java.util.List;

/** Stand-in for the Google Play Billing library's product details query (not part of this build). */
public final class ProductListParams {
    /** The products to query, all of one type. */
    public List products;
}
