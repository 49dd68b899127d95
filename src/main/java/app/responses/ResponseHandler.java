package app.responses;

import com.welrira.net.protocol.response.ErrorResponse;

/** Handles a server error response; returns a result code. */
public interface ResponseHandler {
    int handleErrorResponse(ErrorResponse errorResponse);
}
