package app.purchase.contract;

import app.billing.PurchasePresenterHost;

/** Purchase state exposed by PurchaseController; product screens host their purchase presenter on it. */
public interface PurchaseStateSource extends PurchasePresenterHost {
}
