/*
 * Pairs a position sub-index with a color index and reads or writes them under "pos.idx" and
 * "color.idx"; both keys must be present because they unbox into int.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class IndexedColorRef implements DataChunkable
{
	// Position sub-index
	//
	public final int posIdx;
	
	
	// Color index
	//
	public final int colorIdx;

	
	public IndexedColorRef(DataChunk chunk)
	{
		this.posIdx = (Integer) chunk.values.get("pos.idx");
		this.colorIdx = (Integer) chunk.values.get("color.idx");
	}
	
	
	@Override
	public DataChunk toDataChunk()
	{
		DataChunk chunk = new DataChunk();
		
		chunk.putInt(this.posIdx, "pos.idx");
		chunk.putInt(this.colorIdx, "color.idx");
		
		return chunk;
	}
}
