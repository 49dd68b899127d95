/*
 * Pairs a FavoriteLocation with an update type code, and serializes them with the type written as
 * its name.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class LocationUpdate implements DataChunkable {
  public final FavoriteLocation location;
  public final int type;
  
  public LocationUpdate(int typ, FavoriteLocation location) {
    this.location = location;
    this.type = typ;
  }
  
  public DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putChunk("location", this.location);
    String typeName;
    // Only codes 1 (ADD) and 2 (REMOVE) have names; any other type makes serialization throw a
    // NullPointerException from throw null.
    switch (this.type) {
      case 1:
        typeName = "ADD";
        break;
      case 2:
        typeName = "REMOVE";
        break;
      default:
        throw null;
    }
    chunk.putValue(typeName, "type");
    return chunk;
  }
}
