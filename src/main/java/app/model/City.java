/*
 * Mutable pair of city id and city name that serialises itself into a DataChunk under city.id and
 * city.name.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class City implements DataChunkable {
	public Long cityId;
	public String cityName;

	@Override
	public final DataChunk toDataChunk() {
		DataChunk ret = new DataChunk();
		ret.put(this.cityId, "city.id");
		ret.put(this.cityName, "city.name");
		return ret;
	}

	@Override
	public final String toString() {
		// Gives only the name, so the id never appears in text output.
		return this.cityName;
	}
}
