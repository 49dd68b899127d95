/*
 * A resource-id error that carries an optional Boolean flag, sir, and writes a debug log line with
 * that flag and the current time each time it is constructed.
 */
package app.errors;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.support.DateFormatter;
import debug.DebugLog;
import messages.ResourceException;

public class FlaggedClientException extends ResourceException {
    private static final long serialVersionUID = -990300508483146234L;
    public final Boolean sir;

    /**
     * Uses a fixed message id and a null sir.
     */
    public FlaggedClientException() {
        this(2131952079, null);
    }

    public FlaggedClientException(int messageId, Boolean sir) {
        super(messageId);
        this.sir = sir;
        String message = "CE c sIR=" + sir + " @ " + DateFormatter.now();
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log(message);
    }
}
