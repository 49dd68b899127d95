package playbilling;

import androidx.car.app.ResultBuilder;

import app.billing.BillingOutcome;

/**
 * Stand-in for the Play Billing library's BillingResult (the outside billing service is not
 * available here): a response code (0 = OK) and a debug message, built with {@link #builder()}.
 */
public class BillingResult extends BillingOutcome {

    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    /** A builder starting at response code 0 and an empty debug message. */
    public static ResultBuilder builder() {
        return new ResultBuilder();
    }
}
