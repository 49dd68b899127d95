package app.billing;

/**
 * How a purchase replaces an earlier one (subscription upgrade or downgrade): the old purchase's
 * token, or the original external transaction id, and the replacement mode. Empty (all unset) for
 * a plain purchase.
 */
public final class UpdateParams {
    public String oldPurchaseToken;
    public String originalExternalTransactionId;
    public int replacementMode;
}
