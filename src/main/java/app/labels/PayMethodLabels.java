package app.labels;

import app.model.PayMethodOption;
import paymentnames.PaymentNames;

/**
 * The provider and product parts of the analytics event names of a purchase click
 * ("klik_kup_&lt;provider&gt;_&lt;product&gt;"), the same parts {@link PaymentNames} gives the
 * purchase events; without a selected method both parts are "null".
 */
public final class PayMethodLabels {
    private PayMethodLabels() {
    }

    /** The payment method id ({@link PaymentNames#provider}). */
    public static String providerName(PayMethodOption option) {
        return PaymentNames.provider(option);
    }

    /** "default" or "other" ({@link PaymentNames#type}). */
    public static String productName(PayMethodOption option) {
        return PaymentNames.type(option);
    }
}
