package app.dispatch3;

import kotlin.jvm.functions.Function1;

/**
 * Told how each telematics data exchange with the server ended. On failure it may retry the
 * request through the given function and returns the response that counts in the end;
 * {@code app.net.api.TokenRetryInterceptor} implements it (re-authorizing before a retry).
 */
public interface ExchangeClient {
    ExchangeResponse onSuccess(ExchangeResponse response);

    ExchangeResponse onFailure(ExchangeResponse response, ExchangeRequest request, Function1 retry);
}
