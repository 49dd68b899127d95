package pl.welrilin.p24lib.rpc;

import java.io.Serializable;

import payment.gateway.Marker;

/**
 * Serializable because it travels to PaymentActivity as an Intent extra.
 */
@Marker
public class PaymentParams implements Serializable {

    private String token;

    private String bankCode;

    private boolean sandbox;

    /**
     * Not read or written anywhere in this class.
     */
    private String reserved;

    /**
     * @param token token given from the server
     */
    private PaymentParams(String token) {
        this.token = token;
    }

    /**
     * Returns new PaymentParams with provided token
     *
     * @param token token from payment server
     * @return params with selected token
     */
    public static PaymentParams fromToken(String token) {
        // Rejects only null; an empty token passes and is sent to the server as is.
        if (token == null)
            throw new IllegalStateException("Token can not be null!");

        return new PaymentParams(token);
    }

    public boolean isSandbox() {
        return sandbox;
    }

    /**
     * Sets sandbox mode for payment - will interact with test server
     *
     * @param sandbox sandbox mode, true for test, false for production
     * @return object with set sandbox mode
     */
    public PaymentParams setSandbox(boolean sandbox) {
        // Chosen server for the init request: true uses the sandbox base URL, false the default
        // one.
        this.sandbox = sandbox;
        return this;
    }

    /**
     * Sets the payment bank code to perform payment over.
     *
     * @param bankCode payment bank code
     * @return object containing set bank code
     */
    public PaymentParams setBankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    /**
     * @return if there is a bank code set
     */
    public boolean hasBankCode() {
        // When false, the init request leaves out the bank code parameter.
        return bankCode != null;
    }

    /**
     * @return bank code which was set
     */
    public String getBankCode() {
        return bankCode;
    }

    public String getToken() {
        return token;
    }

}
