package pl.welrilin.p24lib.transfer;

import java.io.Serializable;

/**
 * Outcome of a bank transfer, handed back by the transfer screen under the extra
 * "extraResultData"; serializable so it can travel in the result intent.
 */
public class TransferResult implements Serializable {
    private final boolean success;
    private final String errorCode;

    private TransferResult(boolean success, String errorCode) {
        this.success = success;
        this.errorCode = errorCode;
    }

    public static TransferResult success() {
        return new TransferResult(true, null);
    }

    /** The error code is passed through unchecked and may be null. */
    public static TransferResult failure(String errorCode) {
        return new TransferResult(false, errorCode);
    }

    /** Whether the transfer was made. */
    public boolean isSuccess() {
        return success;
    }

    /** The server's error code, or null when the transfer succeeded. */
    public String getErrorCode() {
        return errorCode;
    }
}
