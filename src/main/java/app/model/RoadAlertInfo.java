/*
 * Holds the details of a road alert, such as priority, address, text, speed limit and confirmation
 * data, as an immutable value. It is built with fixed defaults or read from a data chunk, and
 * toDataChunk writes it back under the same keys. It compares by value: equals and hashCode both
 * cover all twelve fields, so instances that equals matches share a hash code.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class RoadAlertInfo implements DataChunkable
{
	/**
	 * Only warningPriority and sources are primitives; every other field is boxed or a String and
	 * is null when read from a chunk that lacks its key.
	 */
	public final int warningPriority;
	public final int sources;
	public final String address;
	public final String text;
	public final Short speedLimit;
	public final String lastConfirmedText;
	public final String lastNickname;
	public final Long lastConfirmed;
	public final Integer confirmedCount;
	public final String frequency;
	public final Byte lookAtSpeedLimitId;
	public final Byte mirrorSpeedLimitId;
	
	
	public RoadAlertInfo()
	{
		// Defaults are priority 100, every count, id and limit zero, and every text field the
		// empty string, so no field is null.
		this.lastConfirmed = Long.valueOf(0L);
		this.lastNickname = "";
		this.warningPriority = 100;
		this.sources = 0;
		this.address = "";
		this.confirmedCount =  Integer.valueOf(0);
		this.speedLimit =  Short.valueOf((short)0);
		this.text = "";
		this.lastConfirmedText = "";
		this.frequency = "";
		this.lookAtSpeedLimitId = Byte.valueOf((byte)0);
		this.mirrorSpeedLimitId = Byte.valueOf((byte)0);
	}
	
	@Override
	public boolean equals(Object obj)
    {

        if (this == obj) 
        {
           return true;
        }
        
        if (obj == null) 
        {
            return false;
        }
        
        // Classes must match exactly rather than by instanceof; a null field equals only a null
        // field, and a non-null one is compared with its own equals.
        if (getClass() != obj.getClass()) 
        {
            return false;
        }
        
        RoadAlertInfo other = (RoadAlertInfo)obj;
        
        if (this.lastConfirmed == null) 
        {
            if (other.lastConfirmed != null) 
            {
                return false;
            }
        } 
        else if (!this.lastConfirmed.equals(other.lastConfirmed)) 
        {
            return false;
        }
        
        if (this.lastNickname == null) 
        {
            if (other.lastNickname != null) 
            {
                return false;
            }
        } 
        else if (!this.lastNickname.equals(other.lastNickname)) 
        {
            return false;
        }
        
        if (this.warningPriority != other.warningPriority) 
        {
            return false;
        }
        
        if (this.sources != other.sources) 
        {
            return false;
        }
        
        if (this.address == null) 
        {
            if (other.address != null) 
            {
                return false;
            }
        } 
        else if (!this.address.equals(other.address)) 
        {
            return false;
        }
        
        if (this.confirmedCount == null) 
        {
            if (other.confirmedCount != null) 
            {
                return false;
            }
        } 
        else if (!this.confirmedCount.equals(other.confirmedCount)) 
        {
            return false;
        }
        
        if (this.text == null) 
        {
            if (other.text != null) 
            {
                return false;
            }
        } 
        else if (!this.text.equals(other.text)) 
        {
            return false;
        }
        
        if (this.speedLimit == null) 
        {
            if (other.speedLimit != null) 
            {
                return false;
            }
        } 
        else if (!this.speedLimit.equals(other.speedLimit)) 
        {
            return false;
        }
        
        if (this.lastConfirmedText == null) 
        {
            if (other.lastConfirmedText != null) 
            {
                return false;
            }
        } 
        else if (!this.lastConfirmedText.equals(other.lastConfirmedText)) 
        {
            return false;
        }
        
        if (this.frequency == null) 
        {
            if (other.frequency != null) 
            {
                return false;
            }
        } 
        else if (!this.frequency.equals(other.frequency)) 
        {
            return false;
        }
        
        if (this.lookAtSpeedLimitId == null) 
        {
            if (other.lookAtSpeedLimitId != null) 
            {
                return false;
            }
        } 
        else if (!this.lookAtSpeedLimitId.equals(other.lookAtSpeedLimitId)) 
        {
            return false;
        }
        
        // The last field decides the result directly: with a null value the objects are equal only
        // if the other's is null too, and otherwise only if the two values are equal.
        if (this.mirrorSpeedLimitId == null) 
        {
            return other.mirrorSpeedLimitId == null;
        } 
        else if (this.mirrorSpeedLimitId.equals(other.mirrorSpeedLimitId)) 
        {
        	return true;
        }
        
        return false;
    }
	
	@Override
	public int hashCode()
    {
        // Folds each field into the result by multiplying by 31 and adding the field's hash, with
        // 0 for a null; the order differs from equals but covers the same fields. For the default
        // instance it starts at 1, address "" adds 0 giving 31, lastConfirmed 0 gives 961, and
        // lastNickname "" gives 29791.
        final int prime = 31;
        
        int result = 1;
        result = prime * result + ((this.address == null) ? 0 : this.address.hashCode());
        
        result = prime * result + ((this.lastConfirmed == null) ? 0 : this.lastConfirmed.hashCode()) ;
        result = prime * result + ((this.lastNickname == null) ? 0 : this.lastNickname.hashCode());
        result = prime * result + ((this.confirmedCount == null) ? 0 : this.confirmedCount.hashCode()) ;
        
        // Primitive fields add their int value directly, so sources 3 after a result of 923521
        // gives 28629154; int arithmetic wraps silently on large results.
        result = prime * result + this.sources;
        
        result = prime * result + ((this.text == null) ? 0 : this.text.hashCode());
        result = prime * result + this.warningPriority ;
        
        result = prime * result + ((this.speedLimit == null) ? 0 : this.speedLimit.hashCode()) ;
        
        result = prime * result + ((this.lastConfirmedText == null) ? 0 : this.lastConfirmedText.hashCode()) ;
        result = prime * result + ((this.frequency == null) ? 0 : this.frequency.hashCode()) ;
        
        result = prime * result + ((this.lookAtSpeedLimitId == null) ? 0 : this.lookAtSpeedLimitId.hashCode()) ;
        result = prime * result + ((this.mirrorSpeedLimitId == null) ? 0 : this.mirrorSpeedLimitId.hashCode());
        
        return result;
    }
	
	@Override
	public DataChunk toDataChunk()
	{
		// Each field is written under the same key the chunk constructor reads it from; the two
		// ints go through putInt and the rest through putValue.
		DataChunk chunk = new DataChunk();
		
		chunk.putValue(this.lastConfirmed, "last.confirmed");
		chunk.putValue(this.lastNickname, "last.nickname");
		
		chunk.putInt(this.warningPriority, "warning.priority");
		chunk.putInt(this.sources, "sources");
		
		chunk.putValue(this.address, "address");
		chunk.putValue(this.confirmedCount, "confirmed#");
		chunk.putValue(this.speedLimit, "speed.limit");
		chunk.putValue(this.text, "text");
		
		chunk.putValue(this.lastConfirmedText, "last.confirmed.text");
		
		chunk.putValue(this.frequency, "frequency");
		
		chunk.putValue(this.lookAtSpeedLimitId, "look.at.speed.limit.id");
		chunk.putValue(this.mirrorSpeedLimitId, "mirror.speed.limit.id");
		
		return chunk;
	}
	
	/**
	 * warningPriority and sources are unboxed from Integer, so a chunk missing either key throws
	 * NullPointerException; a missing key for any other field leaves it null.
	 */
	public RoadAlertInfo(DataChunk chunk) 
	{
		this.lastConfirmed = (Long)	chunk.values.get("last.confirmed");
		this.lastNickname = (String) chunk.values.get("last.nickname");
		
		this.warningPriority = (Integer) chunk.values.get("warning.priority");
		this.sources = (Integer) chunk.values.get("sources");
		
		this.address = (String) chunk.values.get("address");
		this.confirmedCount = (Integer) chunk.values.get("confirmed#");
		this.speedLimit = (Short) chunk.values.get("speed.limit");
		this.text = (String) chunk.values.get("text");
		
		this.lastConfirmedText = (String) chunk.values.get("last.confirmed.text");
		
		this.frequency = (String) chunk.values.get("frequency");
		this.lookAtSpeedLimitId = (Byte) chunk.values.get("look.at.speed.limit.id");
		this.mirrorSpeedLimitId = (Byte) chunk.values.get("mirror.speed.limit.id");
	}
}
