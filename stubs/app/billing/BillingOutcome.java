package app.billing;

/**
 * Stand-in for the Play Billing library's BillingResult (the outside billing service is not
 * available here): a response code and a debug message.
 */
public class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
