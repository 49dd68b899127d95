package app.tiles;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

/**
 * Future task carrying a mode that is read under its own lock.
 */
public final class PrioritizedTask extends ListenableFutureTask {

	public final Object lock = new Object();
	public AcquireMode priority;

	public PrioritizedTask(Callable originalTask, AcquireMode currentPriority) {
        super(originalTask);
		this.priority = currentPriority;
	}

	public final AcquireMode getPriority() {
		synchronized(this.lock) {
			AcquireMode p = this.priority;
			// A null mode fails here rather than being returned.
			Intrinsics.checkNotNull(p);
			return p;
		}
	}
}
