/*
 * Exposes the inherited item list as one data chunk whose only entry is the array stored under
 * "levels".
 */
package com.welrira.net.protocol.response.levels;

import app.chunk.DataChunk;
import app.support.ChunkArray;

public class LevelListData extends ChunkArray {


	public interface Callback {
	}

	@Override
    public final DataChunk toDataChunk() {
		DataChunk parent_chunk = new DataChunk();
    	parent_chunk.putArray("levels", this.items);
    	
    	return parent_chunk;
    }

	/**
	 * Protected, so instances come only from this package or from subclasses.
	 */
	protected LevelListData() {
		super(null);
	}
}
