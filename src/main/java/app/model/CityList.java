/*
 * Wraps an array of chunkable items and serialises them as one list entry in a DataChunk.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.ChunkArray;

public final class CityList extends ChunkArray {

	public CityList(DataChunkable[] data) {
		super(data);
	}

	/**
	 * Shared empty list, backed by a zero-length City array.
	 */
	public static final CityList EMPTY = new CityList(new City[0]);

	@Override
	public final DataChunk toDataChunk() {
		DataChunk ret = new DataChunk();
		// All items go under one key, which is this list's only entry in the chunk.
		ret.putChunks("twitter.traffic.cities.list", this.items);
		return ret;
	}
}
