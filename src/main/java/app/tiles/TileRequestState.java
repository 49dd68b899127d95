package app.tiles;

import java.util.LinkedHashSet;

/**
 * Mutable tile sets for one request lifecycle, tagged by a shared sequence counter.
 */
public final class TileRequestState {

	public final TileLoader2 loader;
	public final SequenceCounter sequence;
	public LinkedHashSet pendingTiles;
	public LinkedHashSet loadingTiles;
	public LinkedHashSet readyTiles;
	public LinkedHashSet failedTiles;

	public TileRequestState(TileLoader2 loader, SequenceCounter idCounter) {
		this.loader = loader;
		this.sequence = idCounter;
		this.pendingTiles = new LinkedHashSet();
		this.loadingTiles = new LinkedHashSet();
		this.readyTiles = new LinkedHashSet();
		this.failedTiles = new LinkedHashSet();
		// This set is built and discarded; it has no effect.
		new LinkedHashSet();
	}
}
