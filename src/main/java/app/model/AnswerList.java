/*
 * Converts a list of answer options to and from a data chunk whose "answers" entry holds one
 * sub-chunk per option. fromDataChunk builds AnswerOption objects from those sub-chunks, and
 * toDataChunk writes the held items back under the same key.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.ChunkArray;

public final class AnswerList extends ChunkArray
{
	// Creates an empty answer list when the class is loaded
	//
	
	static
	{
		new AnswerList(new AnswerOption[0]);
	}
	
	public static AnswerList fromDataChunk(DataChunk chunk)
	{
		if (chunk != null)
		{
			// A chunk without an "answers" entry gives null here, so the length read below fails.
			DataChunk[] chAnswers = (DataChunk[]) chunk.values.get("answers");
			
			AnswerOption[] answers = new AnswerOption[chAnswers.length];
			
			for (int i = 0; i < answers.length; i++)
			{
				DataChunk chAnswer = chAnswers[i];
				AnswerOption answer = new AnswerOption();
				
				answer.id = (Long) chAnswer.values.get("id");
				answer.label = (String) chAnswer.values.get("label");
				answer.type = (Integer) chAnswer.values.get("type");
				
				if (chAnswer.values.containsKey("suppress.main.action"))
				{
					// When the key is absent, the field keeps its default of false.
					answer.suppressMainAction = (Boolean) chAnswer.values.get("suppress.main.action");
				}
	
				answers[i] = answer;
			}
	
			return new AnswerList(answers);
		}
		else
		{
			return null;
		}
	}
	
	
	public AnswerList(DataChunkable[] values)
	{
		super(values);
	}
	
	
	@Override
	public DataChunk toDataChunk()
	{
		DataChunk chunk = new DataChunk();
		
		chunk.putChunks("answers", this.items);
		
		return chunk;
	}
}
