/*
 * Describes one public-transport step for navigation: the stop and its index, a location, line
 * name and direction, and short codes for the vehicle and the step type. It is read from a
 * DataChunk and written back with matching keys and boxed types. The stop is a nested chunk, and
 * the location travels as a single packed Long.
 */
package app.model;

import app.chunk.DataChunk;
import geo.FixedCoordinate;
import java.util.TreeMap;

public final class PublicTransportOrder implements NavigationCueData {
	public final TransportStop stop;
	public final int stopIndex;
	public final FixedCoordinate location;
	public final short type;
	public final short vehicleType;
	public final String lineDir;
	public final String lineName;

	public PublicTransportOrder(DataChunk dataChunk) {
		super();
		// The stop key must hold a nested chunk, which TransportStop reads for its name and time.
		this.stop = new TransportStop((DataChunk) dataChunk.values.get("stop"));

		TreeMap values = dataChunk.values;
		// stop.index must be an Integer, and vehicle.type and type must be Short, as putInt and
		// putShort store them. A missing key fails when it is unboxed.
		this.stopIndex = ((Integer) values.get("stop.index")).intValue();
		// The coordinate is restored from the Long that pack produces in toDataChunk.
		this.location = FixedCoordinate.fromPacked((Long) values.get("location"));
		this.vehicleType = ((Short) values.get("vehicle.type")).shortValue();
		this.lineName = ((String) values.get("line.name"));
		this.lineDir = ((String) values.get("line.dir"));
		this.type = ((Short) values.get("type")).shortValue();
	}

	@Override
	public final DataChunk toDataChunk() {
		DataChunk ret = new DataChunk();
		ret.putChunk("stop", this.stop);
		ret.putInt(this.stopIndex, "stop.index");
		// putShort takes the key first, unlike putInt and putLong, which take the value first.
		ret.putLong(this.location.pack(), "location");
		ret.putShort("vehicle.type", this.vehicleType);
		ret.put(this.lineName, "line.name");
		ret.put(this.lineDir, "line.dir");
		ret.putShort("type", this.type);
		return ret;
	}

	@Override
	public final String toString() {
		StringBuffer builder = new StringBuffer("PublicTransportOrder [stop=").append(this.stop).append(", stopIndex=").append(this.stopIndex).append(", location=").append(this.location).append(", vehicleType=").append(this.vehicleType).append(", lineName=").append(this.lineName).append(", lineDir=").append(this.lineDir).append(", type=").append(this.type);
		return builder.append("]").toString();
	}
}
