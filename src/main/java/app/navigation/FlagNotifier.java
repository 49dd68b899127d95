/*
 * Stores an enabled flag and passes each change on to the registered CameraFreezeReporters by
 * launching a SetActive coroutine in each reporter's own scope. The registered listeners are
 * copied while the lock is held, and the launches run after the lock is released.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import app.collections.WeakHashSet;
import app.flags.FlagSource;
import kotlin.jvm.internal.Intrinsics;
import app.route5.CameraFreezeReporter;
import app.route5.SetActive;

import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagNotifier implements FlagSource {

    public final WeakHashSet listeners = new WeakHashSet();

    public final AtomicBoolean enabledFlag = new AtomicBoolean(false);

    public final Object lock = new Object();

    @Override
    public final void setEnabled(boolean z) {
        this.enabledFlag.set(z);
        WeakHashMap<CameraFreezeReporter, Object> weakHashMap;
        // The snapshot is taken under the lock, so a listener added or dropped during the launches
        // cannot disturb this pass.
        synchronized (this.lock) {
            WeakHashSet weakHashSet = this.listeners;
            Intrinsics.checkNotNullParameter(weakHashSet, "other");
            new WeakHashMap();
            weakHashMap = new WeakHashMap<>();
            Iterator it = weakHashSet.iterator();
            while (it.hasNext()) {
                // Each element must be a CameraFreezeReporter, or this cast throws
                // ClassCastException.
                weakHashMap.put((CameraFreezeReporter) it.next(), null);
            }
        }
        for (CameraFreezeReporter cameraFreezeReporter : weakHashMap.keySet()) {
            cameraFreezeReporter.getClass();
            NcsScope.launchInScope(cameraFreezeReporter, null, new SetActive(cameraFreezeReporter, z, null), 3);
        }
    }
}
