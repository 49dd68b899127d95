/*
 * Reads a page of RankEntry items together with its integer offset and writes both back.
 */
package app.model;

import app.chunk.DataChunk;
import app.support.ChunkArray;

public final class OffsetRanks extends ChunkArray<RankEntry> {
	public final int offset;

	public OffsetRanks(DataChunk dc) {
		// The conversion runs in a static helper because it must finish before the super call; a
		// missing "entries" array throws when its length is read.
		super(toRankEntries((DataChunk[]) dc.values.get("entries")));
		// primitive value
		offset = (Integer) dc.values.get("offset");
	}

	private static RankEntry[] toRankEntries(DataChunk[] dataChunks) {
		final RankEntry[] rankEntries = new RankEntry[dataChunks.length];
		for (int i = 0; i < dataChunks.length; i++) {
			final DataChunk dataChunk = dataChunks[i];
			rankEntries[i] = new RankEntry(dataChunk);
		}
		return rankEntries;
	}

	public static final int DEFAULT_FLAGS = 0;

	public DataChunk toDataChunk() {
		final DataChunk dc = new DataChunk();
		dc.putInt(offset, "offset");
		dc.putChunkArray("entries", items);
		return dc;
	}
}
