package app.core.errors;

import messages.ResourceException;

import results.ServiceCodeException;

import responses.ResponseInfo;

/** Why a request failed (see results.ServiceResult); {@link #info} is set when the server answered with a service code. */
public class RequestError extends results.ServiceResult {
    public final ResponseInfo info;

    public RequestError(int messageRes, String message, ResponseInfo info) {
        super(messageRes, message);
        this.info = info;
    }

    public static RequestError from(ResourceException error) {
        if (error instanceof ServiceCodeException) {
            ResponseInfo info = ((ServiceCodeException) error).info;
            return new RequestError(0, info != null ? info.getMessage() : null, info);
        }
        return new RequestError(error != null ? error.getResId() : 0, null, null);
    }
}
