/*
 * Holds a highlighted index range with a color index, a label and optional per-fragment color
 * references, read from and written to a data chunk under matching keys.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class HighlightSpan implements DataChunkable
{
	// Start index
	//
	public final int startIdx;
	
	
	// End index
	//
	public final int endIdx;
	
	
	// Index of the overall color reference
	//
	public final int colorIdx;
	
	
	// Label
	//
	public final String label;
	
	
	// Fragment details
	//
	public final IndexedColorRef[] fragments;
	
	
	public HighlightSpan(DataChunk chunk)
	{
		// Index and color values are unboxed into int, so each of these three keys must be
		// present.
		this.startIdx = (Integer) chunk.values.get("start_idx");
		this.endIdx = (Integer) chunk.values.get("end_idx");
		
		this.colorIdx = (Integer) chunk.values.get("color.idx");
		this.label = (String) chunk.values.get("label");
		
		DataChunk[] chFragments = (DataChunk[]) chunk.values.get("fragment.details");
		
		// Fragments are optional: without a "fragment.details" entry the array stays null, and
		// otherwise each sub-chunk becomes one IndexedColorRef in the same order.
		if (chFragments != null)
		{
			this.fragments = new IndexedColorRef[chFragments.length];
			
			for (int i = 0; i < chFragments.length; i++)
			{
				this.fragments[i] = new IndexedColorRef(chFragments[i]);
			}
		}
		else
		{
			this.fragments = null;
		}
	}
	
	
	@Override
	public DataChunk toDataChunk()
	{
		DataChunk chunk = new DataChunk();
		
		chunk.putInt(this.startIdx, "start_idx");
		chunk.putInt(this.endIdx, "end_idx");
		
		chunk.putInt(this.colorIdx, "color.idx");
		chunk.putValue(this.label, "label");
		
		chunk.putChunks("fragment.details", this.fragments);
		
		return chunk;
	}
}
