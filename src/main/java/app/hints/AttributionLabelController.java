/*
 * Keeps an enabled flag, initially true, and a WeakHashSet of visibility listeners. addListener
 * and isEnabled reach them through coroutines on one dedicated thread named after the class.
 * addListener queues the add and returns at once, while isEnabled blocks the caller until the read
 * has run on that thread.
 */
package app.hints;

import app.cache.scope.NcsScope;
import app.collections.WeakHashSet;

public final class AttributionLabelController {
    public final WeakHashSet listeners;
    public boolean enabled;
    public final NcsScope scope;

    public AttributionLabelController() {
        super();
        this.scope = new NcsScope(kotlinx.coroutines.ThreadPoolDispatcherKt.newSingleThreadContext("AttributionLabelController"));
        this.enabled = true;
        this.listeners = new WeakHashSet();
    }

    public final void addListener(VisibilityListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        NcsScope.launchInScope$default(this.scope, null, new AddListenerCoroutine(this, listener, null), 3);
    }

    public final boolean isEnabled() {
        try {
            return ((Boolean) kotlinx.coroutines.BuildersKt.runBlocking(this.scope.context, new IsEnabledCoroutine(this, null))).booleanValue();
        } catch (InterruptedException e) {
            // An interrupt while runBlocking waits is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
