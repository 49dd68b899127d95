/*
 * Tracks a set of Contexts and a weak set of ListenerRegistry objects. The tracker mirrors whether
 * any context is present into an AtomicBoolean. It does not handle selection add and remove calls
 * itself: it passes each one to a background job on the default dispatcher, which calls the same
 * method on every registered listener. Because the tracker is itself a ListenerRegistry, a tracker
 * registered with another one receives the forwarded call and forwards it again to its own
 * listeners.
 */
package app.map3;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;
import app.collections.WeakHashSet;
import app.listeners.ContextRegistrar;
import app.listeners.ListenerRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class ContextTracker implements ContextRegistrar, ListenerRegistry {
    public final HashSet contexts = new HashSet();
    public final AtomicBoolean hasActiveContexts = new AtomicBoolean(false);
    public final WeakHashSet listeners = new WeakHashSet();
    public final Object lock = new Object();
    public final NcsScope scope = new NcsScope(kotlinx.coroutines.Dispatchers.getDefault());

    public final void addListener(ListenerRegistry listenerRegistry) {
        // Locking the listener set makes the contains check and the add a single step, so two
        // threads cannot both pass the check for the same registry.
        synchronized (this.listeners) {
            if (!this.listeners.map.containsKey(listenerRegistry)) {
                this.listeners.add(listenerRegistry);
            }
        }
    }

    @Override
    public final void addSelectionListener(MapCameraHolder mapCameraHolder) {
        WeakHashSet weakHashSet = new WeakHashSet(this.listeners);
        NcsScope.launchInScope$default(this.scope, null, new NotifyRemoteListenersJob(weakHashSet, mapCameraHolder, null), 3);
    }

    public final void updateContext(Context context, boolean active) {
        Intrinsics.checkNotNullParameter(context, "context");
        synchronized (this.lock) {
            if (active) {
                this.contexts.add(context);
            } else {
                this.contexts.remove(context);
            }
            // Recomputed under the lock after every change. Adding A twice and then removing A
            // once leaves the set empty and the flag false, because the HashSet keeps only one
            // copy of A.
            this.hasActiveContexts.set(!this.contexts.isEmpty());
        }
    }

    @Override
    public final void removeSelectionListener(MapCameraHolder mapCameraHolder) {
        WeakHashSet weakHashSet = new WeakHashSet(this.listeners);
        NcsScope.launchInScope$default(this.scope, null, new NotifyListenersJob(weakHashSet, mapCameraHolder, null), 3);
    }
}
