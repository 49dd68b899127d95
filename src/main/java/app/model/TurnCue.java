package app.model;

import parsing.ActionParser;
import app.chunk.DataChunk;
import barcode.writer.HashUtil;

public final class TurnCue implements TurnCueBase
{
	// The turn to apply
	//
	public final byte turn;
	
	
	// The exit taken in a roundabout and the number of exits
	//
	public final Byte descent;
	public final Byte descentsTotal;
	
	
	// The street name if available
	//
	public final String name;
	
	
	// Whether the cue is uncertain
	//
	public final Boolean uncertain;
	
	
	/**
	 * Get the backing data chunk representation.
	 * @return The backing data chunk representation.
	 */
	
	public DataChunk toDataChunk()
	{
		DataChunk chunk = new DataChunk();
		
		chunk.putByte("turn", this.turn);
		
		if (this.descent != null)
			chunk.values.put("descent", this.descent);
		
		if (this.descentsTotal != null)
			chunk.values.put("descents.total", this.descentsTotal);
		
		chunk.putValue(this.name, "name");
		
		if (this.uncertain != null)
			chunk.values.put("uncertain", this.uncertain);
		
		return chunk;
	}
	
	
	/**
	 * Turn codes map to names, and code 9 and any code not listed give the unknown text.
	 */
	public String toString()
	{
		final String turnCapt;
		
		switch (this.turn)
		{
			case -1:
			{
				turnCapt = "PASS_JUNCTION";
				
				break;
			}
			
			case 0:
			{
				turnCapt = "GO_STRAIGHT";
				
				break;
			}
			
			case 1:
			{
				turnCapt = "TURN_SLIGHTLY_LEFT";
				
				break;
			}
			
			case 2:
			{
				turnCapt = "TURN_SLIGHTLY_RIGHT";
				
				break;
			}
			
			case 3:
			{
				turnCapt = "TURN_LEFT";
				
				break;
			}
			
			case 4:
			{
				turnCapt = "TURN_RIGHT";
				
				break;
			}
			
			case 5:
			{
				turnCapt = "TURN_SHARPLY_LEFT";
				
				break;
			}
			
			case 6:
			{
				turnCapt = "TURN_SHARPLY_RIGHT";
				
				break;
			}
			
			case 7:
			{
				turnCapt = "TURN_BACK";
				
				break;
			}
			
			case 8:
			{
				turnCapt = "ROUNDABOUT_ENTER";
				
				break;
			}
			
			case 10:
			{
				turnCapt = "HOLD_LEFT_LANE";
				
				break;
			}
			
			case 11:
			{
				turnCapt = "HOLD_RIGHT_LANE";
				
				break;
			}
			
			default:
			{
				turnCapt = null;
				
				break;
			}
		}
				
		if (turnCapt != null)
		{
			// A cue with a descent is shown as a roundabout step, for example "descent 2 / 4";
			// descentsTotal prints as "null" if it is missing.
			if (this.descent != null)
			{
				return ActionParser.concat("ROUNDABOUT MANEUVER [", turnCapt, " - descent ",
					this.descent + " / " + this.descentsTotal, "]");
			}
			else
			{
				return HashUtil.concatThree("MANEUVER [", turnCapt, "]");
			}
		}
		else
		{
			return "Unknown NavigationCue turn";
		}
	}

	
	/**
	 * The turn information constructor taking information from a data chunk. Attention,
	 * this does not validate whether the information contained would pertain to a
	 * valid turn combination.
	 * @param chunk The data chunk to read from.
	 */
	
	public TurnCue(DataChunk chunk)
	{
		// The "turn" key is required, because it is unboxed into a byte; the other keys stay null
		// when absent.
		this.turn = (Byte) chunk.values.get("turn");

		this.descent = (Byte) chunk.values.get("descent");
		this.descentsTotal = (Byte) chunk.values.get("descents.total");
		
		this.name = (String) chunk.values.get("name");
		
		this.uncertain = (Boolean) chunk.values.get("uncertain");
	}
}
