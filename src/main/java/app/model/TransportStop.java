/*
 * Holds a transit stop's name and a long time value, read from and written to a DataChunk under
 * name and time.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class TransportStop implements DataChunkable {
	public final String name;
	public final long time;


	public TransportStop(DataChunk dataChunk) {
		super();
		this.name = ((String) dataChunk.values.get("name"));
		// A missing time key makes the Long unbox throw a NullPointerException. A missing name
		// only leaves the name null.
		this.time = ((Long) dataChunk.values.get("time"));
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk ret = new DataChunk();
		ret.put(this.name, "name");
		// Written with putLong so that the constructor's Long cast reads it back.
		ret.putLong(this.time, "time");
		return ret;
	}

	@Override
	public final String toString() {
		return new StringBuffer("PublicTransportStop [name=").append(this.name).append(", time=").append(this.time).append("]").toString();
	}
}
