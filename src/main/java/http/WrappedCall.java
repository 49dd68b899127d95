/*
 * An HttpClientCall bound to the given client; it adds nothing to its base class.
 */
package http;

import io.ktor.client.HttpClient;

import io.ktor.client.call.HttpClientCall;

public final class WrappedCall extends HttpClientCall {

    public WrappedCall(HttpClient httpClient) {
        super(httpClient);
    }
}
