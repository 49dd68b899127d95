package network;

import garconapi.GarconResponse;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of an enqueued Retrofit call that hands the outcome to two functions set by the
 * caller: onResponse gets every answer (successful or not) wrapped as a {@link GarconResponse},
 * onFailure gets the Throwable of a call that got no answer. An unset function ignores its case.
 */
public final class CallCallbacks implements Callback {
    /** Tells apart the places that create callbacks; the handling is the same for all. */
    public final int kind;
    public Function1 onResponse;
    public Function1 onFailure;

    public CallCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Function1 handler = this.onResponse;
        if (handler != null) {
            handler.invoke(GarconResponse.of(response));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Function1 handler = this.onFailure;
        if (handler != null) {
            handler.invoke(t);
        }
    }
}
