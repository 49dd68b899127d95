/*
 * Holds a message and its date, read from and written to a DataChunk, with the date kept as epoch
 * milliseconds.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.Date;

public final class Notification2 implements DataChunkable {
	public final String message;
	public final Date date;

	public Notification2(DataChunk dataChunk) {
		this.message = (String) dataChunk.values.get("message");
		// A missing date key makes the Long unbox throw a NullPointerException.
		this.date = new Date(((Long) dataChunk.values.get("date")).longValue());
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk ret = new DataChunk();
		ret.put(this.message, "message");
		ret.putLong(this.date.getTime(), "date");
		return ret;
	}
}
