package app.tiles;

import org.slf4j.LoggerFactory;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Wrapper whose lock is taken directly through the field and released with unlock().
 */
public final class LockHelper {
	public final ReentrantLock lock = new ReentrantLock();
	/** The same lock as lock, under the name the tile tasks use. */
	public final ReentrantLock mutex = lock;

	static {
		LoggerFactory.getLogger(LockHelper.class);
	}

	public LockHelper(String loggingName) {
		// The name is unused; the map built here is discarded.
		new ConcurrentHashMap();
	}

	public final void unlock() {
		this.lock.unlock();
	}
}
