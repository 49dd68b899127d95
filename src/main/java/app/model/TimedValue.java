package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import geo.FixedCoordinate;
import java.util.Date;

/**
 * Holds a value whose type depends on kind: a Long for kind 2 and a Date for other kinds built
 * from a long.
 */
public final class TimedValue implements DataChunkable
{
	// The kind of information stored
	//
	public final int kind;
	
	
	// The value carried along
	//
	public final Object value;
	
	
	public TimedValue(int kind, long value)
	{
		switch (this.kind = kind)
		{
			case 2:
			{
				this.value = Long.valueOf(value);
				
				break;
			}
			
			default:
			{
				this.value = new Date(value);
				
				break;
			}
		}
	}
	
	
	@Override
	public DataChunk toDataChunk()
	{
		switch (this.kind)
		{
			// The default branch casts the value to Long, so it works only for kind 2; kinds 0 and
			// 1 have their own branches.
			default:
			{
				DataChunk timed = new DataChunk();
				
				timed.putValue((Long) this.value, "valid.until");
				
				return timed;
			}
			
			case 1:
			{
				// Emit the last timestamp only if it is available
				//
				
				DataChunk timed = new DataChunk();
				
				Date valueTimestamp = (Date) this.value;
				
				if (valueTimestamp != null)
					timed.putLong(valueTimestamp.getTime(), "last.timestamp");
				
				return timed;
			}
	
			case 0:
			{
				// Emit a timed direction only if a direction is available
				//
				
				DataChunk timed = new DataChunk();
				
				FixedCoordinate tripDirPos = (FixedCoordinate) this.value;
				
				if (tripDirPos != null)
					timed.putLong(tripDirPos.pack(), "trip.dir");
				
				return timed;
			}
		}	
	}
	
	
	/**
	 * Create a new timed direction from a data chunk.
	 * @param chunk The data chunk to read from.
	 */
	
	public TimedValue(DataChunk chunk)
	{
		// Reading from a chunk always gives kind 0 with a coordinate, or null if "trip.dir" is
		// missing.
		this.kind = 0;
		
		Long tripDirPosPacked = (Long) chunk.values.get("trip.dir");
		
		this.value = (tripDirPosPacked != null) ?
			FixedCoordinate.fromPacked(tripDirPosPacked.longValue()) : null;
	}
}
