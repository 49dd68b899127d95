package app.billing;

/** Told when the connection to the store's billing service is up or lost. */
public interface BillingListener {
    void onReady();

    void onDisconnected();
}
