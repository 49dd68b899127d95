package app.route;

import app.billing.BillingClient;
import app.billing.LookupTable;

import java.util.concurrent.Callable;

/**
 * Background task on a billing client, chosen by kind. Kind 7 reads the purchases the store holds:
 * in-app items, plus subscriptions when the client supports them, into a new LookupTable.
 */
public final class RouteTask implements Callable<Object> {
    public final BillingClient client;
    public final int kind;

    public RouteTask(BillingClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (this.kind != 7) {
            throw new IllegalStateException("No RouteTask of kind " + this.kind);
        }
        LookupTable table = new LookupTable();
        this.client.queryPurchases(table, "inapp");
        if (this.client.isSubscriptionSupported()) {
            this.client.queryPurchases(table, "subs");
        }
        return table;
    }
}
