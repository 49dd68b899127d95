/*
 * An error whose display text is always the empty string, whatever message id it was built with.
 */
package app.errors;

import android.content.res.Resources;

public final class EmptyMessageException extends ResponseErrorException {
    public EmptyMessageException(int i) {
        super(i);
    }

    @Override // app.errors.ResponseErrorException
    public final String getString(Resources resources) {
        return "";
    }
}
