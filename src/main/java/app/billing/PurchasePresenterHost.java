package app.billing;

/**
 * Marker under which the product screen keeps the presenter side of its purchase controller;
 * callers cast it back to {@code app.purchase.PurchaseController}.
 */
public interface PurchasePresenterHost {
}
