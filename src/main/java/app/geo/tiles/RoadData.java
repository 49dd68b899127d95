/*
 * Road data read from a chunk and written back to one. Most fields are arrays taken as is from the
 * chunk. lines is wrapped in a TaggedValue, and dynamic.data becomes a TrafficInfo only when that
 * key is present. The parking payment dictionary is rebuilt as ShortIdList objects. Admin names,
 * street names, road numbers and parking payments each come as a dictionary plus a short array
 * under paired keys.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.net.transport.TaggedValue;

public final class RoadData implements DataChunkable {
  public final TaggedValue lines;
  public final boolean[] incomplete;
  public final boolean[] closed;
  public final byte[] lanes;
  public final byte[] zLevels;
  public final boolean[] rhsDriving;
  public final boolean[] exits;
  public final boolean[] tunnels;
  public final boolean[] roundabouts;
  public final String[] adminNamesDict;
  public final short[] adminNamesIdxs;
  public final byte[] categoryIds;
  public final String[] streetNamesDict;
  public final short[] streetNamesIdxs;
  public final String[] roadNumbersDict;
  public final short[] roadNumbersIdxs;
  public final short[] speedLimits;
  public final ShortIdList[] parkingPaymentsDict;
  public final short[] parkingPaymentsIdxs;
  /**
   * Left null when the chunk has no dynamic.data entry; it is not final, so it can be set after
   * construction.
   */
  public TrafficInfo dynamicData;

  public RoadData(DataChunk in) {
    this.lines = new TaggedValue((DataChunk) in.values.get("lines"), 6);
    this.lanes = (byte[]) in.values.get("lanes");
    this.zLevels = (byte[]) in.values.get("z.levels");
    this.rhsDriving = (boolean[]) in.values.get("rhs.driving");
    this.exits = (boolean[]) in.values.get("exits");
    this.tunnels = (boolean[]) in.values.get("tunnels");
    this.roundabouts = (boolean[]) in.values.get("roundabouts");
    this.adminNamesDict = (String[]) in.values.get("admin.names.dict");
    this.adminNamesIdxs = (short[]) in.values.get("admin.names.idxs");
    this.streetNamesDict = (String[]) in.values.get("street.names.dict");
    this.streetNamesIdxs = (short[]) in.values.get("street.names.idxs");
    this.roadNumbersDict = (String[]) in.values.get("road.numbers.dict");
    this.roadNumbersIdxs = (short[]) in.values.get("road.numbers.idxs");
    this.speedLimits = (short[]) in.values.get("speed.limits");
    this.categoryIds = (byte[]) in.values.get("category.ids");
    this.closed = (boolean[]) in.values.get("closed");
    this.incomplete = (boolean[]) in.values.get("incomplete");
    // Checking containsKey lets a chunk without traffic data still load.
    if (in.values.containsKey("dynamic.data")) {
      this.dynamicData = new TrafficInfo((DataChunk) in.values.get("dynamic.data"));
    }
    // the dictionary may be missing; it is then read as empty
    DataChunk[] chunks = (DataChunk[]) in.values.get("parking.payments.dict");
    // Three dictionary chunks give three ShortIdList entries; an absent key gives a zero-length
    // array.
    int count = chunks != null ? chunks.length : 0;
    ShortIdList[] tmp = new ShortIdList[count];
    for (int i = 0; i < count; ++i) tmp[i] = new ShortIdList(chunks[i]);
    this.parkingPaymentsDict = tmp;
    this.parkingPaymentsIdxs = (short[]) in.values.get("parking.payments.idxs");
    // allocated but not used
    short[] perExitValues = new short[exits.length];
  }

  @Override
  public DataChunk toDataChunk() {
    // Keys mirror those the constructor reads, so a chunk made here can be read back by it.
    DataChunk result = new DataChunk();
    result.putChunk("lines", lines);
    result.putBytes(lanes, "lanes");
    result.putBytes(zLevels, "z.levels");
    result.putBooleans(rhsDriving, "rhs.driving");
    result.putBooleans(exits, "exits");
    result.putBooleans(tunnels, "tunnels");
    result.putBooleans(roundabouts, "roundabouts");
    result.putStrings(adminNamesDict, "admin.names.dict");
    result.putShorts(adminNamesIdxs, "admin.names.idxs");
    result.putStrings(streetNamesDict, "street.names.dict");
    result.putShorts(streetNamesIdxs, "street.names.idxs");
    result.putStrings(roadNumbersDict, "road.numbers.dict");
    result.putShorts(roadNumbersIdxs, "road.numbers.idxs");
    result.putShorts(speedLimits, "speed.limits");
    result.putBytes(categoryIds, "category.ids");
    result.putBooleans(closed, "closed");
    result.putBooleans(incomplete, "incomplete");
    // dynamicData may be null here when the input had no dynamic.data.
    result.putChunk("dynamic.data", dynamicData);
    // An absent dictionary was turned into a zero-length array, so this passes an empty array
    // rather than null.
    result.putChunks("parking.payments.dict", parkingPaymentsDict);
    result.putShorts(parkingPaymentsIdxs, "parking.payments.idxs");
    return result;
  }
}
