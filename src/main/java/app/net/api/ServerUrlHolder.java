/*
 * Holds the current product of a factory function and rebuilds it when the URL manager's list
 * changes. The constructor builds the first value eagerly, then registers the holder as a change
 * listener. Readers take whatever value was set last.
 */
package app.net.api;

import app.cache2.ChangeListener;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ServerUrlHolder implements ChangeListener {
    public final Function0 request;
    public final AtomicReference currentValue = new AtomicReference();
    /** The same reference as currentValue, under the name the service callers read the current service by. */
    public final AtomicReference provider = this.currentValue;

    public ServerUrlHolder(final Function0 request, final ApiUrlManager apisUrlManager) {
        Intrinsics.checkNotNullParameter(apisUrlManager, "apisUrlManager");
        this.request = request;
        this.currentValue.set(request.invoke());
        apisUrlManager.addUrlListChangeListener(this);
    }

    @Override
    public void notifyChanged() {
        AtomicReference atomicReference = this.currentValue;
        // The factory runs again on every change, and readers of currentValue keep seeing the old
        // service until set replaces it.
        Object value = request.invoke();

        atomicReference.set(value);
    }
}
