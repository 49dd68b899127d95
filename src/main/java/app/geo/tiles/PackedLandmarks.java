/*
 * Holds landmark points and converts them to and from a chunk whose packed.data bytes hold
 * delta-coded coordinates. Encoding shifts each fixed latitude and longitude right by precision,
 * then writes its difference from the previous point with VarLongCodec. Decoding reads the deltas
 * in the same order, shifts them back left and adds them up.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import geo.FixedCoordinate;
import geo.Point2;

import java.io.ByteArrayOutputStream;

public final class PackedLandmarks implements DataChunkable {
  public final Point2[] landmarks;
  public final byte precision;

  public PackedLandmarks(Point2[] list) {
    // Points built from a list lose their 5 lowest fixed-coordinate bits when encoded.
    this.precision = 5;
    this.landmarks = list;
  }

  public PackedLandmarks(DataChunk in) {
    byte precision = (Byte) in.values.get("precision");
    this.precision = precision;
    int length = (Integer) in.values.get("#landmarks");
    byte[] buf = (byte[]) in.values.get("packed.data");
    // read position in buf, advanced by each decoded value
    int[] offset = new int[1];
    int lastLatitude = 0;
    int lastLongitude = 0;
    Point2[] locs = new Point2[length];
    for (int idx = 0; idx < length; ++idx) {
      // Latitude and longitude deltas alternate in buf, so these two reads must stay in this
      // order. With precision 5, deltas 100 and then 2 give latitudes 3200 and then 3264.
      lastLatitude = (int) (lastLatitude + (VarLongCodec.readSigned(buf, offset) << precision));
      lastLongitude = (int) (lastLongitude + (VarLongCodec.readSigned(buf, offset) << precision));
      locs[idx] = new FixedCoordinate(lastLatitude, lastLongitude);
    }
    this.landmarks = locs;
  }

  @Override
  public String toString() {
    int sc = landmarks.length;
    return "{precision=" + precision + ", landmarks_size=" + sc + "}";
  }

  @Override
  public DataChunk toDataChunk() {
    DataChunk result = new DataChunk();
    Point2[] locs = landmarks;
    int len = locs.length;
    result.putInt(len, "#landmarks");
    final byte precision = this.precision; // shift distance applied to fixed coordinates
    result.putByte("precision", precision);

    // Shift distances for an int only make sense from 0 to 31, so encoding stops before any point
    // is written.
    if (precision < 0 || 31 < precision) throw new IllegalArgumentException();

    long prevLatitude = 0L;
    long prevLongitude = 0L;

    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    for (int i = 0, lat, lng; i < len; ++i) {
      FixedCoordinate loc = FixedCoordinate.from(locs[i]);
      // Low bits are dropped here: with precision 5, fixed 3210 becomes 100 and decodes back as
      // 3200.
      lat = (loc.fixedLatitude >> precision);
      lng = (loc.fixedLongitude >> precision);
      // each point is written as the delta to the previous one
      VarLongCodec.writeSigned(lat - prevLatitude, stream);
      VarLongCodec.writeSigned(lng - prevLongitude, stream);
      prevLatitude = lat;
      prevLongitude = lng;
    }
    result.putBytes(stream.toByteArray(), "packed.data");
    return result;
  }
}
