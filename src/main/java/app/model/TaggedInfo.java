/*
 * Holds one of two payload layouts in generic slots, chosen by kind. Kind 1 carries packed
 * landmarks with their types, populations, names and parent area names. Any other kind given to
 * the constructor carries an agreement form. toString summarises only the landmark layout, and
 * toDataChunk writes the agreement layout for kind 0 and the landmark layout otherwise.
 */
package app.model;

import parsing.ActionParser;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.geo.tiles.PackedLandmarks;
import java.io.Serializable;

public final class TaggedInfo implements DataChunkable
{
	// Kind of data
	//
	public final int kind;
	
	// Primary info
	//
	public final Object primary;
	
	// Secondary info
	//
	public final Serializable secondary;
	
	// Tertiary info
	//
	public final Serializable ternary;
	
	// Fourth info
	//
	public final Serializable  quinary;

	// Array of additional data attached
	//
	public final Object[] array;

	// Names the agreements screen uses for the agreement form's slots (kind 0): the notices, the
	// positive button text and the service code to run once accepted.
	//
	public final Object[] entries;
	public final Serializable extra;
	public final Serializable tail;
	
	
	public TaggedInfo(DataChunk chunk, int kind)
	{
		this.kind = kind;
		
		// For kind 1, primary is the landmarks, secondary the byte types, ternary the long
		// populations, and quinary and array the string arrays. Otherwise primary and secondary
		// are the title and message, array the notices, ternary the button text and quinary the
		// service code.
		switch (kind)
		{
			case 1:
			{
				this.primary = new PackedLandmarks((DataChunk) chunk.values.get("landmarks"));
				
				this.secondary = (byte[]) chunk.values.get("types");
				this.ternary = (long[]) chunk.values.get("populations");
				
				this.quinary = (String[]) chunk.values.get("names");
				this.array = (String[]) chunk.values.get("parent.area.names");
				break;
			}
				
			default:
			{
				this.primary = (String) chunk.values.get("title");
				this.secondary = (String) chunk.values.get("message");
				
				DataChunk[] agreementChunks = (DataChunk[]) chunk.values.get("agreements");

				// The "agreements" entry must be present; a null element in it stays null in the
				// notice array rather than becoming a Notice.
				this.array = new Notice[agreementChunks.length];
				
				for (int i = 0; i < agreementChunks.length; i++)
				{
					this.array[i] = (agreementChunks[i] != null) ?
						new Notice(agreementChunks[i], 0) : null;
				}

				this.ternary = (String) chunk.values.get("positive.button");
				this.quinary = (String) chunk.values.get("service.code");
			}
		}
		// The three extra names are aliases that hold the same references as array, ternary and
		// quinary.
		this.entries = this.array;
		this.extra = this.ternary;
		this.tail = this.quinary;
	}
	
	
	@Override
	public String toString()
	{
		switch (this.kind)
		{
			case 1:
			{
				String primaryStr = ((PackedLandmarks)this.primary).toString();
				byte[] typesArray = ((byte[]) this.secondary);

				String secondaryStr;
				
				if (typesArray.length == 0)
				{
					secondaryStr = "";
				}
				else
				{
					// Joins the type bytes with '|', so types {3, 7} print as "3|7" and an empty
					// array prints as an empty string.
					StringBuffer sb = new StringBuffer();
					
					sb.append(typesArray[0]);
					
					if (typesArray.length > 1)
					{
						for (int i = 1; i < typesArray.length; i++)
						{
							sb.append('|');
							sb.append(typesArray[i]);
						}
					}
					
					secondaryStr = sb.toString();
				}
				
				return ActionParser.concat("{landmarks=", primaryStr, ", types=", secondaryStr, ",..}");
			}
		}
		
		return super.toString();
	}	

	
	@Override
	public DataChunk toDataChunk()
	{
		switch (this.kind)
		{
			case 0:
			{
				DataChunk chunk = new DataChunk();
		
				chunk.putValue((String) this.primary, "title");
				chunk.putValue((String) this.secondary, "message");
				chunk.putChunks("agreements", (Notice[]) this.array);
				chunk.putValue((String) this.ternary, "positive.button");
				chunk.putValue((String) this.quinary, "service.code");
				
				return chunk;
			}
			
			default:
			{
				DataChunk chunk = new DataChunk();
		
				chunk.putChunk("landmarks", (PackedLandmarks) this.primary);
				
				chunk.putValue((byte[]) this.secondary, "types");
				chunk.putValue((long[]) this.ternary, "populations");
				
				chunk.putValue((String[]) this.quinary, "names");
				chunk.putValue((String[]) this.array, "parent.area.names");
				
				return chunk;
			}
		}
	}
}
