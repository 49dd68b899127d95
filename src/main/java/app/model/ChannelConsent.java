/*
 * Holds one communication-channel consent (an identifier, a display name, an on/off value and a
 * push flag) and converts it to and from a DataChunk. The constructor that takes a DataChunk reads
 * back the same four keys that toDataChunk writes, so the two form a round trip.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class ChannelConsent implements DataChunkable {
	public final boolean isPush;
	public final String identifier;
	public final String name;
	public final boolean value;

	public ChannelConsent(String identifier, String name, boolean value, boolean isPush) {
		super();
		this.identifier = identifier;
		this.name = name;
		this.value = value;
		this.isPush = isPush;
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk ret = new DataChunk();
		ret.put(this.identifier, "identifier");
		ret.put(this.name, "name");
		ret.putBoolean("value", this.value);
		ret.putBoolean("is.push", this.isPush);
		return ret;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("UserCommunicationChannelConsent{identifier='").append(this.identifier).append("', name='").append(this.name).append("', value=").append(this.value).append(", isPush=");
		builder.append(this.isPush);
		builder.append('}');
		return builder.toString();
	}

	/**
	 * Both value and is.push are unboxed from Boolean, so a chunk without either key fails with a
	 * NullPointerException, and a value of another type fails with a ClassCastException.
	 */
	public ChannelConsent(DataChunk dataChunk) {
		super();
		this.identifier = ((String) dataChunk.values.get("identifier"));
		this.name = ((String) dataChunk.values.get("name"));
		this.value = ((Boolean) dataChunk.values.get("value"));
		this.isPush = ((Boolean) dataChunk.values.get("is.push"));
	}
}
