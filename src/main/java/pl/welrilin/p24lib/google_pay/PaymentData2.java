/*
 * Wraps the Base64 wallet token; toString returns it unchanged, and that is how GooglePayActivity
 * passes the token to the registrar.
 */
package pl.welrilin.p24lib.google_pay;

class PaymentData2 {
    private String value;

    private PaymentData2(String value) {
        this.value = value;
    }

    public static PaymentData2 of(String value) {
        return new PaymentData2(value);
    }

    @Override
    public final String toString() {
        return value;
    }
}
