package androidx.car.app;

import playbilling.BillingResult;

/**
 * Stand-in for the Play Billing library's BillingResult.Builder (kept under the short package the
 * billing code imports it from): set {@link #responseCode} and {@link #debugMessage}, then
 * {@link #build()}.
 */
public final class ResultBuilder {
    public int responseCode;
    public String debugMessage = "";

    public BillingResult build() {
        return new BillingResult(responseCode, debugMessage);
    }
}
