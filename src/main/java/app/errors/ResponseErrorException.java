/*
 * An error shown by resource id, optionally backed by a server ErrorResponse. Each constructor
 * writes a debug log line. getString prefers the response's localized message and otherwise
 * appends the response's error number to the resource text.
 */
package app.errors;

import android.content.res.Resources;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.support.StringUtils;
import com.welrira.net.protocol.response.ErrorResponse;
import debug.DebugLog;
import messages.ResourceException;
import textutil.StringConcat;

public class ResponseErrorException extends ResourceException {
    private static final long serialVersionUID = 3903534940411353217L;
    /**
     * Transient, so serialization skips it; a deserialized copy has it null, and getString then
     * returns the plain resource text.
     */
    public final transient ErrorResponse errorResponse;

    public ResponseErrorException(ErrorResponse errorResponse) {
        super(2131953278);
        StringBuilder builder = new StringBuilder("RSE with ErrorResponse= ");
        builder.append(errorResponse);
        String message = builder.toString();
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log(message);
        // getClass throws NullPointerException for a null response, so a null argument fails here,
        // after the log line is written.
        errorResponse.getClass();
        this.errorResponse = errorResponse;
    }

    @Override // messages.ResourceException
    public String getString(Resources resources) {
        int resId = this.resId;
        ErrorResponse errorResponse = this.errorResponse;
        if (errorResponse == null) {
            return resources.getString(resId);
        }
        String locMsg = errorResponse.getLocMsg();
        if (StringUtils.isNotBlank(locMsg)) {
            return locMsg;
        }
        // No separator is added: resource text "Error " with errno 42 gives "Error 42".
        return resources.getString(resId) + errorResponse.getErrno();
    }

    /**
     * Leaves errorResponse null, so getString always returns just the resource text.
     */
    public ResponseErrorException(int messageId) {
        super(messageId);
        String message = StringConcat.surround(messageId, "RSE with messageId= ", "; errorResponse is null");
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log(message);
        this.errorResponse = null;
    }
}
