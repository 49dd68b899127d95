package account.sync;

/**
 * Sends the request created by the given factory.
 */
public final class RequestFactoryJob extends ProviderTypedRequest {

    /**
     * The request is obtained from the factory rather than built up front.
     */
    public RequestFactoryJob(RequestFactory requestFactory, Class responseType) {

        super(requestFactory, responseType);
    }
}
