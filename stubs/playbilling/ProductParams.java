package playbilling;

import common.ValueHolder;

/**
 * Stand-in for the Play Billing library's product of a purchase flow (the store is not part of
 * this build): the product details and the offer token, taken from the holder's first and second
 * values.
 */
public class ProductParams {
    public final ProductDetails details;
    public final String offerToken;

    public ProductParams(ValueHolder holder) {
        this.details = (ProductDetails) holder.first;
        this.offerToken = (String) holder.second;
    }
}
