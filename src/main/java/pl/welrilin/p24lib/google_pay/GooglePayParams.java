/*
 * Serializable bundle of a payment's merchant id, amount, currency and two flags, built by create
 * and adjusted through chaining setters before GooglePayActivity.createIntent puts it in the
 * Intent.
 */
package pl.welrilin.p24lib.google_pay;

import java.io.Serializable;

import payment.gateway.Marker;

@Marker
public class GooglePayParams implements Serializable {
    private int merchantId;

    /**
     * Amount in minor units: GooglePayRequestFactory divides it by 100, so 1999 is shown as 19.99.
     */
    private int amount;

    private String currencyCode;

    /**
     * Stays false unless setSandbox(true) is called; when true, it selects the test wallet
     * environment and the sandbox RPC URL.
     */
    private boolean sandbox;

    /**
     * A shipping address is requested unless setShippingRequired(false) is called.
     */
    private boolean shippingRequired = true;

    private GooglePayParams(int merchantId, int amount, String currencyCode) {
        this.merchantId = merchantId;
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public static GooglePayParams create(int merchantId, int amount, String currencyCode) {
        return new GooglePayParams(merchantId, amount, currencyCode);
    }

    public final int getAmount() {
        return amount;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final int getMerchantId() {
        return merchantId;
    }

    public final boolean getSandbox() {
        return sandbox;
    }

    public final GooglePayParams setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
        return this;
    }

    public final boolean getShippingRequired() {
        return this.shippingRequired;
    }

    public final GooglePayParams setShippingRequired(boolean shippingRequired) {
        this.shippingRequired = shippingRequired;
        return this;
    }
}
