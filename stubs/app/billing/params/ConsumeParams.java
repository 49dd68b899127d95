package app.billing.params;

/**
 * Stand-in for the Google Play Billing library's consume parameters (not part of this build): the
 * token of the purchase to consume.
 */
public final class ConsumeParams {
    public final int kind;
    public String purchaseToken;

    public ConsumeParams(int kind) {
        this.kind = kind;
    }
}
