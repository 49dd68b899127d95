package pl.welrilin.p24lib.rpc;

import java.io.Serializable;

import payment.gateway.Marker;

/**
 * Serializable so it can be handed back as an activity result; exactly one of completed and error
 * is true.
 */
@Marker
public class PaymentResult implements Serializable {
    private boolean completed;
    private boolean error;
    private String errorCode;

    private PaymentResult(boolean completed, boolean error, String errorCode) {
        this.completed = completed;
        this.error = error;
        this.errorCode = errorCode;
    }

    public static PaymentResult success() {
        return new PaymentResult(true, false, null);
    }

    /**
     * The error code is passed through unchecked and may be null.
     */
    public static PaymentResult failure(String errorCode) {
        return new PaymentResult(false, true, errorCode);
    }

    /**
     * Gets error code from server
     *
     * @return error code, may be null if there was no error
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Checks if payment was successful
     *
     * @return true if payment was completed, false if not
     */
    public boolean isCompleted() {
        return completed;
    }

    /**
     * Checks if payment failed
     *
     * @return if payment failed, check error code for details
     */
    public boolean isError() {
        return error;
    }

    @Override
    public final String toString() {
        return "P24ExtPaymentResult{" +
                "isCompleted=" + completed +
                ", isError=" + error +
                ", errorCode=" + errorCode + '}';
    }
}
