package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * A mutable answer option, filled in field by field when an answer list is read.
 */
public final class AnswerOption implements DataChunkable
{
	// ID of the answer option
	//
	public Long id;

	
	// Label of the answer option
	//
	public String label;

	
	// Type of the answer option
	//
	public int type;
	
	
	// Indicates that the main action should be suppressed for this answer option
	//
	public boolean suppressMainAction;

	
	public DataChunk toDataChunk()
	{
		DataChunk answer = new DataChunk();
		
		answer.putValue(this.id, "id");
		answer.putValue(this.label, "label");
		// type and suppressMainAction are always written, since they are primitives; id and label
		// may be null.
		answer.putInt(this.type, "type");
		answer.putBoolean("suppress.main.action", this.suppressMainAction);
		
		return answer;
	}
}
