package app.tiles;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Monotonic id source starting at zero.
 */
public final class SequenceCounter {
	public final AtomicLong idCounter = new AtomicLong(0L);
	/** Milliseconds to add to the device clock to get the server's time (0 until known). */
	public final AtomicLong offset = new AtomicLong(0L);

	public SequenceCounter() {
		new AtomicBoolean(false);
	}
}
