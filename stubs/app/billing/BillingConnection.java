package app.billing;

/**
 * Stand-in for the Play Billing library's service connection (outside billing service): passes
 * the setup result to its listener.
 */
public class BillingConnection {
    public final BillingClientCore client;
    private final Listener listener;

    public BillingConnection(BillingClientCore client, Listener listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Passes the setup result on. */
    public void deliver(BillingOutcome result) {
        if (listener != null) {
            listener.onSetupFinished(result);
        }
    }

    /** Hears the end of a connection attempt. */
    public interface Listener {
        void onSetupFinished(BillingOutcome result);
    }
}
