package tasks;

import account.sync.ProviderTypedRequest;
import account.sync.RequestFactory;

import com.welrira.net.protocol.response.UrlsResponse;

/**
 * Server job that fetches the URLs of the regulation documents (the "urls" set the regulatory
 * screen downloads). It sends the request built by the factory and completes with the
 * {@link UrlsResponse}, or null when the server answers with another packet.
 */
public final class UrlsTask extends ProviderTypedRequest {

    public UrlsTask(RequestFactory requestFactory) {
        super(requestFactory, UrlsResponse.class);
    }
}
