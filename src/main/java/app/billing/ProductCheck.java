package app.billing;

import java.util.function.Consumer;

/**
 * Checks each product of a purchase flow before the flow's parameters are built: every entry must
 * be a {@link ProductParams} with store details.
 */
public final class ProductCheck implements Consumer<Object> {
    @Override
    public void accept(Object product) {
        if (!(product instanceof ProductParams)) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (((ProductParams) product).details == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
    }
}
