/*
 * Adds nothing of its own; forwards the request factory and response class to
 * ProviderTypedRequest.
 */
package account.sync;

public final class BackgroundTask extends ProviderTypedRequest {
    public BackgroundTask(RequestFactory requestProvider, Class<?> responseType) {
        super(requestProvider, responseType);
    }
}
