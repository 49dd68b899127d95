/*
 * Pairs a nickname with a point total, read from and written to a data chunk.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class RankEntry implements DataChunkable {
	public final String nickname;
	public final long	points;

	public RankEntry(DataChunk dc) {
		nickname = (String) dc.values.get("nickname");
		// points must be present as a Long, or the unboxing throws.
		points = (Long) dc.values.get("points");
	}

	public DataChunk toDataChunk() {
		final DataChunk dc = new DataChunk();
		dc.put(nickname, "nickname");
		dc.putLong(points, "points");
		// Always writes "kms" as null; the constructor never reads it.
		dc.put(null, "kms");
		return dc;
	}
}
