package app.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

import installcodes.InstallErrorCodes;
import util.StringUtils;

/**
 * Exception carrying an install error code and its description.
 */
public final class InstallException extends ApiException {

    /**
     * Zero is rejected, but the check can only follow the super call, so the message for a zero
     * code is still formatted before the exception is thrown.
     */
    public InstallException(int errorCode) {
        super(new Status(errorCode, formatMessage(errorCode), null, null));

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

    // Name of the error code with a link to its documentation, or empty for unknown codes.
    private static String getMessage(int errorCode) {
        HashMap messages = InstallErrorCodes.messages;
        HashMap anchors;
        // The code needs an entry in both tables. A code with a name but no anchor still gets an
        // empty description.
        if (messages.containsKey(errorCode) && (anchors = InstallErrorCodes.anchors).containsKey(errorCode)) {
            return StringUtils.concat((String) messages.get(errorCode),
                    " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#",
                    (String) anchors.get(errorCode), ")");
        }
        return "";
    }
}
