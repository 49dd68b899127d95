/*
 * Writes level details into a new data chunk as six string entries named under the "level."
 * prefix, each passed a null first argument.
 */
package com.welrira.net.protocol.response.levels;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public class LevelInfoData implements DataChunkable {
    

	public interface Callback {
	}



	@Override
    public final DataChunk toDataChunk() {
    	// A new chunk is built on every call, so returned chunks are never shared between callers.
    	DataChunk parent_chunk = new DataChunk();
    	parent_chunk.putString(null, "level.name");
    	parent_chunk.putString(null, "level.icon.id");
    	parent_chunk.putString(null, "level.icon.store");
    	parent_chunk.putString(null, "level.min.pts");
    	parent_chunk.putString(null, "level.max.pts");
    	parent_chunk.putString(null, "level.congrats");

    	return parent_chunk;
    }
}
