/*
 * Hands its request factory and expected response class unchanged to ProviderTypedRequest.
 */
package account.sync;

public final class AsyncTask2 extends ProviderTypedRequest {
    public AsyncTask2(RequestFactory requestProvider, Class<?> responseType) {
        super(requestProvider, responseType);
    }
}
