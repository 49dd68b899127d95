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
	/** The loader ({@link #loader}) under the name the prioritising pass reads it by: the tile download manager. */
	public final TileLoader2 downloadManager;
	/** The sequence counter ({@link #sequence}), read as the clock whose offset corrects the device time. */
	public final SequenceCounter clock;
	/** The tiles of the last prioritising pass, by the importance they are requested at. */
	public LinkedHashSet highPriority = new LinkedHashSet();
	public LinkedHashSet mediumPriority = new LinkedHashSet();
	public LinkedHashSet lowPriority = new LinkedHashSet();
	public LinkedHashSet lowestPriority = new LinkedHashSet();

	public TileRequestState(TileLoader2 loader, SequenceCounter idCounter) {
		this.loader = loader;
		this.sequence = idCounter;
		this.downloadManager = loader;
		this.clock = idCounter;
		this.pendingTiles = new LinkedHashSet();
		this.loadingTiles = new LinkedHashSet();
		this.readyTiles = new LinkedHashSet();
		this.failedTiles = new LinkedHashSet();
		// This set is built and discarded; it has no effect.
		new LinkedHashSet();
	}
}
