package app.core.ui.requests;

/**
 * Receives the answer to a request sent through {@link RequestExecutor}.
 */
public interface ResponseListener<R> {
    void onResponse(R response);

    /** The request failed; by default the failure is dropped. */
    default void onFailure(Throwable error) {
    }
}
