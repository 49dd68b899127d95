package paymentnames;

import app.model.PayMethodOption;

/**
 * The provider and type parts of the analytics event names of an external payment
 * ("zakup_&lt;provider&gt;_&lt;type&gt;"). Without a selected method both parts are "null".
 */
public final class PaymentNames {
    private PaymentNames() {
    }

    /** The payment method id as the provider part. */
    public static String provider(PayMethodOption option) {
        return option != null ? Integer.toString(option.payMethod) : "null";
    }

    /** "default" for the package's default method, "other" for any other method. */
    public static String type(PayMethodOption option) {
        if (option == null) {
            return "null";
        }
        return option.isDefault ? "default" : "other";
    }
}
