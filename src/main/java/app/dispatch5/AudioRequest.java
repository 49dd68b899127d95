package app.dispatch5;

/**
 * Update settings handed to the purchase builder: whether a purchase may be made without naming
 * the purchase it replaces (old purchase token or original external transaction id).
 */
public final class AudioRequest {
    public boolean oldPurchaseOptional;

    public AudioRequest(boolean oldPurchaseOptional) {
        this.oldPurchaseOptional = oldPurchaseOptional;
    }
}
