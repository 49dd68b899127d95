/*
 * Event sent to the e-commerce tracker; its constructor adds the product field to the builder, and
 * toString appends product and productAction to the base category, action and label text.
 */
package app.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

public final class EcommerceEvent extends AnalyticsEvent {
    public final Product product = new Product();
    public ProductAction productAction;

    @Override
    public final Object finish() {
        return this;
    }

    @Override
    public final AnalyticsTracker trackerType() {
        return AnalyticsTracker.APP_E_COMMERCE_TRACKER;
    }

    @Override
    public final String toString() {
        return super.toString() + ", [PRODUCT]: " + product + ", [PRODUCT_ACTION]: " + productAction;
    }

    // BODY
    public EcommerceEvent() {
        super();
        this.builder.addProduct(product);
    }
}
