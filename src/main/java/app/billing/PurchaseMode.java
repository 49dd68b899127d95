package app.billing;

/**
 * Why the product screen is shown: to buy a product, or as part of registration (the trial offer).
 */
public enum PurchaseMode {
    PURCHASE,
    REGISTRATION
}
