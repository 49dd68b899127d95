/*
 * Wraps an array of operator entries and writes them under the "operators" chunk key; EMPTY is one
 * shared instance over a zero-length array.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.ChunkArray;

/**
 * List of managed information on operating organizations.
 */
public final class OperatorList extends ChunkArray {

	/**
	 * Empty list of organizations.
	 */
	public static final OperatorList EMPTY;

	static {
		EMPTY = new OperatorList(new OperatorRef[0]);
	}

	public OperatorList(DataChunkable[] presence) {
		super(presence);
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk d = new DataChunk();
		d.putChunks("operators", (DataChunkable[]) this.items);
		return d;
	}

}
