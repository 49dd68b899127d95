/*
 * Records one nickname with its date and a reason. Records are built from and written to a
 * DataChunk, and they can be sorted by date.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.Date;

public final class NicknameRecord implements Comparable, DataChunkable {
	public final Date date;
	public final String nickname;
	public final String reason;

	public NicknameRecord(DataChunk dataChunk) {
		super();
		this.nickname = ((String) dataChunk.values.get("nickname"));
		// The date is stored as epoch milliseconds in a Long. A missing date key fails with a
		// NullPointerException when it is unboxed.
		this.date = new Date(((Long) dataChunk.values.get("date")).longValue());
		this.reason = ((String) dataChunk.values.get("reason"));
	}

	// newest records sort first
	@Override
	public final int compareTo(Object other) {
		// The other record's time comes first in the comparison. For this = 100 ms and other = 200
		// ms, Long.compare(200, 100) returns 1, so this record sorts after the later one.
		return Long.compare(((NicknameRecord) other).date.getTime(), this.date.getTime());
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk ret = new DataChunk();
		ret.put(this.nickname, "nickname");
		// Writes the millisecond value that the DataChunk constructor turns back into a Date.
		ret.putLong(this.date.getTime(), "date");
		ret.put(this.reason, "reason");
		return ret;
	}
}
