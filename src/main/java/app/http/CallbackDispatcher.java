package app.http;

import app.core.MultiDelegate;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A call whose asynchronous results are handed to the callback on {@link #executor} (for example the
 * main thread) instead of on the network thread. Everything else is passed to the wrapped call.
 * <p>
 * {@link #enqueue} wraps the callback in a {@link MultiDelegate} holding the callback and this call;
 * that delegate posts the outcome to {@link #executor}, where a call canceled in the meantime is
 * answered with {@code onFailure} and an {@link IOException}.
 */
public final class CallbackDispatcher<T> implements Call<T> {
    public final Executor executor;
    public final Call<T> delegate;

    public CallbackDispatcher(Executor executor, Call<T> delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        Objects.requireNonNull(callback, "callback == null");
        this.delegate.enqueue(new MultiDelegate(callback, this));
    }

    @Override
    public Response<T> execute() throws IOException {
        return this.delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public Call<T> clone() {
        return new CallbackDispatcher<>(this.executor, this.delegate.clone());
    }

    @Override
    public Request request() {
        return this.delegate.request();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }
}
