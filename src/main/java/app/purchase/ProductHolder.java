/*
 * Wraps an ActivityBindingBase as the product binding that PurchaseController holds for
 * ProductViewModel.productHolder.
 */
package app.purchase;

import app.permission.ActivityBindingBase;

public final class ProductHolder {

    public final ActivityBindingBase product;

    public ProductHolder(ActivityBindingBase product) {
        this.product = product;
    }

    /** Holds {@code action} as the product's binding. */
    public ProductHolder(Runnable action) {
        // Builds a new binding around the action and hands it to the main constructor.
        this(new ActivityBindingBase(action));
    }
}
