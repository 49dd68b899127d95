package app.billing;

/**
 * Marker under which the product screen keeps the state side of its purchase controller;
 * callers cast it back to {@code app.purchase.PurchaseController}.
 */
public interface PurchaseStateHost {
}
