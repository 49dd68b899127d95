package app.purchase.contract;

import app.billing.PurchaseStateHost;

/** Purchase launcher side of PurchaseController (bound under its own Koin key); product screens host it as a PurchaseStateHost. */
public interface PurchaseLauncher extends PurchaseStateHost {
}
