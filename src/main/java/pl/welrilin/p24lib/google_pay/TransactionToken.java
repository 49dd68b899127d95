/*
 * Wraps the access token from the registrar; RpcTask sends its toString value as the GP_TRN_TOKEN
 * form field.
 */
package pl.welrilin.p24lib.google_pay;

class TransactionToken {
    private String value;

    private TransactionToken(String value) {
        this.value = value;
    }

    public static TransactionToken of(String value) {
        return new TransactionToken(value);
    }

    @Override
    public final String toString() {
        return value;
    }
}
