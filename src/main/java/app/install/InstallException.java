package app.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Locale;


/**
 * Exception carrying an install error code and its description.
 */
public final class InstallException extends ApiException {

    /**
     * Zero is rejected, but the check can only follow the super call, so the message for a zero
     * code is still formatted before the exception is thrown.
     */
    public InstallException(int errorCode) {
        super(new Status(errorCode, formatMessage(errorCode)));

        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be " + errorCode + ".");
        }
    }

    public InstallException(Status status) {
        super(status);
    }

    /**
     * Gives "Install Error(<code>): <name> (<link>)" for known codes, and "Install Error(<code>):
     * " with nothing after it otherwise. The default locale controls how the digits are written.
     */
    private static String formatMessage(int errorCode) {
        return String.format(
                Locale.getDefault(),
                "Install Error(%d): %s",
                errorCode,
                getMessage(errorCode));
    }

    // Name of the error code with a link to its documentation, or empty for unknown codes. The
    // tables of names and anchors are Play Core's own (app-update library).
    private static String getMessage(int errorCode) {
        return com.google.android.play.core.install.model.zza.zza(errorCode);
    }
}
