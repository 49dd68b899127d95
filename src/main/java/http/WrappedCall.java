package http;

import client.HttpClient;

import call.BaseCall;

/**
 * Adds nothing to BaseCall; it only forwards the client to super.
 */
public final class WrappedCall extends BaseCall {

    public WrappedCall(HttpClient httpClient) {
        super(httpClient);
    }
}
