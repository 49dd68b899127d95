package garconapi;

import http.ErrorDetail;
import http.ResponseHeader;

/**
 * One answer of a Garcon call as the app reads it: the decoded body (null when there is none),
 * the status header, and the error detail of an unsuccessful answer.
 */
public final class GarconResponse<T> {
    public final T body;
    public final ResponseHeader header;
    /** Null for a successful answer. */
    public final ErrorDetail error;

    public GarconResponse(T body, ResponseHeader header, ErrorDetail error) {
        this.body = body;
        this.header = header;
        this.error = error;
    }

    /**
     * Wraps a Retrofit response: a 2xx answer keeps its body and has no error; any other answer
     * has no body and carries the status message as its error.
     */
    public static <T> GarconResponse<T> of(retrofit2.Response<T> response) {
        ResponseHeader header = new ResponseHeader(response.code());
        if (response.isSuccessful()) {
            return new GarconResponse<>(response.body(), header, null);
        }
        return new GarconResponse<>(null, header, new ErrorDetail(response.code(), response.message()));
    }
}
