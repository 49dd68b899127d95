package app.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

/**
 * A future completed from outside: {@link #set} gives it its value, {@link #setException} its
 * failure (the same as WorkManager's SettableFuture, which is final).
 */
public final class SettableResult<V> extends AbstractFuture<V> {

    public SettableResult() {
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
