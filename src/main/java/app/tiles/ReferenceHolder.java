package app.tiles;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holder for one shared atomic reference, initially null.
 */
public final class ReferenceHolder {
	public final AtomicReference reference = new AtomicReference();
	/** The same reference as {@link #reference}, under the name the tile request code reads. */
	public final AtomicReference value = reference;
}
