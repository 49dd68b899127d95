/*
 * Registers a listener for a FavoriteLocation key with the factory when one is set, and otherwise
 * queues the request. Without a factory, the key and listener are wrapped in a TaskRunner, added
 * to the pending set, and register returns false. With a factory, the key is wrapped in an
 * IdentityKey and the factory's registerCallback result is returned.
 */
package app.requests;

import kotlin.jvm.internal.Intrinsics;

import app.collections.WeakHashSet;
import app.core2.IdentityKey;
import app.core2.ParkingLoaderFactory;
import app.core2.EventSink;
import app.map.TaskRunner;
import app.model.FavoriteLocation;
import app.storage.StoreBase;

public final class RequestQueue {
    public final WeakHashSet pending;
    /**
     * Null until it is assigned from outside; register checks it on each call.
     */
    public ParkingLoaderFactory factory;

    public RequestQueue() {
        pending = new WeakHashSet();
    }

    public final boolean register(FavoriteLocation shape, EventSink listener) {
        Intrinsics.checkNotNullParameter(shape, "key");
        Intrinsics.checkNotNullParameter(listener, "listener");
        StoreBase service = factory;
        if (service == null) {
            TaskRunner deferred = new TaskRunner(this, shape, listener, 12);
            pending.add(deferred);
            return false;
        }
        return service.registerCallback(new IdentityKey(shape, null), listener);
    }
}
