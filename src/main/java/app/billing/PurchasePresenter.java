package app.billing;

/**
 * The purchase screen's side of a product offer, implemented by the activity that shows it: it
 * can run a failed purchase again and says whether earlier purchases can be restored on this
 * device.
 */
public interface PurchasePresenter {
    /** Starts the purchase of the shown offer again after a failure. */
    void retry();

    /** True when the store can restore the user's earlier purchases here. */
    boolean canRestorePurchases();
}
