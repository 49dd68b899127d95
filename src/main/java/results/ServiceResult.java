package results;

import android.content.Context;

import messages.ResourceException;

/**
 * Why a request failed, as the screens show it: a message resource (network error, timeout, ...)
 * or a text given by the server.
 */
public class ServiceResult {
    /** The message resource, or 0 when {@link #message} holds the text. */
    public final int messageRes;
    public final String message;

    public ServiceResult(int messageRes, String message) {
        this.messageRes = messageRes;
        this.message = message;
    }

    /** The result of a job that ended with {@code error}. */
    public static ServiceResult from(ResourceException error) {
        if (error instanceof ServiceCodeException) {
            return new ServiceCodeResult(((ServiceCodeException) error).info);
        }
        return new ServiceResult(error != null ? error.getResId() : 0, null);
    }

    /** The text for the user, from {@code resources}. */
    public String getMessage(android.content.res.Resources resources) {
        if (message != null) {
            return message;
        }
        return resources.getString(messageRes != 0 ? messageRes : pl.welrira.market.R.string.error);
    }

    /** The text for the user. */
    public String getMessage(Context context) {
        if (message != null) {
            return message;
        }
        return messageRes != 0 ? context.getString(messageRes) : context.getString(pl.welrira.market.R.string.error);
    }
}
