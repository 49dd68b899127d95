/*
 * A ListenableFutureTask that also carries a request importance. getPriority reads the importance
 * under its own lock object and throws a NullPointerException if it is null.
 */
package app.tiles;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

public final class PrioritizedTask extends ListenableFutureTask {

	public final Object lock = new Object();
	public tilecache.RequestImportance priority;

	public PrioritizedTask(Callable originalTask, tilecache.RequestImportance currentPriority) {
        super(originalTask);
		this.priority = currentPriority;
	}

	public final tilecache.RequestImportance getPriority() {
		synchronized(this.lock) {
			tilecache.RequestImportance p = this.priority;
			Intrinsics.checkNotNull(p);
			return p;
		}
	}
}
