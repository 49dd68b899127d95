/*
 * Holds route warnings as a chunk array, built from an array of items or from a chunk whose
 * "warnings" entry lists one sub-chunk per warning; toDataChunk writes them back under that key.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.ChunkArray;

public final class WarningList extends ChunkArray
{
	public WarningList(DataChunk chunk)
	{
		super(WarningList.toWarnings(chunk));
	}
	
	
	private static RouteWarning[] toWarnings(DataChunk chunk)
	{
		// A missing "warnings" entry fails on the length read.
		DataChunk[] chWarnings = (DataChunk[]) chunk.values.get("warnings");
		
		RouteWarning[] warnings = new RouteWarning[chWarnings.length];
		
		for (int i = 0; i < warnings.length; i++)
		{
			warnings[i] = new RouteWarning(chWarnings[i]);
		}
		
		return warnings;
	}


	@Override
	public DataChunk toDataChunk()
	{
		DataChunk chunk = new DataChunk();
		
		chunk.putChunks("warnings", this.items);
		
		return chunk;
	}
	
	
	public WarningList(DataChunkable[] values)
	{
		super(values);
	}
}
