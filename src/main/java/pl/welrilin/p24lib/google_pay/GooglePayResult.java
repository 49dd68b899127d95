/*
 * Serializable outcome returned by GooglePayActivity. success marks the payment completed and has
 * no error code; failure marks an error and carries the code from the server, the web page or the
 * wallet status.
 */
package pl.welrilin.p24lib.google_pay;

import java.io.Serializable;

import payment.gateway.Marker;
import app.dialogs.Appender;

@Marker
public class GooglePayResult implements Serializable {
    private boolean completed;

    private boolean error;

    /**
     * Null on success; for wallet failures it holds the numeric status written as a string.
     */
    private String errorCode;

    private GooglePayResult(boolean isCompleted, boolean isError, String errorCode) {
        this.completed = isCompleted;
        this.error = isError;
        this.errorCode = errorCode;
    }

    public static GooglePayResult success() {
        return new GooglePayResult(true, false, null);
    }

    public static GooglePayResult failure(String errorCode) {
        return new GooglePayResult(false, true, errorCode);
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final boolean getCompleted() {
        return completed;
    }

    public final boolean getError() {
        return error;
    }

    @Override
    public final String toString() {
        // Builds the "GooglePayResult{isCompleted=…, isError=…, errorCode=" prefix and passes it
        // to Appender with the code and the closing brace.
        return Appender.appendWithSuffix((new StringBuilder("GooglePayResult{isCompleted=")).append(this.completed).append(", isError=").append(this.error).append(", errorCode="), errorCode, '}');
    }
}
