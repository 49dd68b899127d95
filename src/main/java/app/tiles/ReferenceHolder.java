package app.tiles;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holder for one shared atomic reference, initially null.
 */
public final class ReferenceHolder {
	public final AtomicReference reference = new AtomicReference();
}
