/*
 * Stores an operator's id, name and market URL and converts them to and from a data chunk under
 * the keys op.id, name and market.url; equality and hashing use all three values.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * Information on an operator: identifier, name and market URL.
 */
public final class OperatorRef implements DataChunkable {

	/**
	 * Operator ID
	 */
	public final short opId;

	/**
	 * Operator name
	 */
	public final String name;

	public final String marketUrl;

	/**
	 * Entries built from a name and URL alone get id 0.
	 */
	public OperatorRef(String operatorName, String operatorWebSiteUrl) {
		this.opId = 0;
		this.name = operatorName;
		this.marketUrl = operatorWebSiteUrl;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		OperatorRef other = (OperatorRef) obj;
		if (opId != other.opId)
			return false;
		// name and marketUrl are dereferenced without null checks here and in hashCode, so both
		// must be non-null.
		if (!name.equals(other.name))
			return false;
		if (!marketUrl.equals(other.marketUrl))
			return false;

		return true;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + opId;
		result = prime * result + name.hashCode();
		result = prime * result + marketUrl.hashCode();
		return result;
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk d = new DataChunk();
		d.putShort("op.id", opId);
		d.put(name, "name");
		d.put(marketUrl, "market.url");
		return d;
	}

	public OperatorRef(DataChunk source) {
		// Unboxing the Short throws NullPointerException when op.id is absent.
		this.opId = (Short) source.map.get("op.id");
		this.name = (String) source.map.get("name");
		this.marketUrl = (String) source.map.get("market.url");
	}

}
