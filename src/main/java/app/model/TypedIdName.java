/*
 * An id and name pair in which type only picks the toString label: 0 gives ParkingType, and 1 or
 * any other value gives SecurityLevel.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class TypedIdName implements DataChunkable {
  public final Integer id;
  public final String name;
  public final int type;
  
  @SuppressWarnings("WeakerAccess")
  public TypedIdName(DataChunk chunk, int type) {
    this.type = type;
    // Both branches read the same id and name keys, so type has no effect on parsing.
    switch (type) {
    case 0:
    default:
      this.id = (Integer)chunk.map.get("id");
      this.name = (String)chunk.map.get("name");
      break;
    case 1:
      this.id = (Integer)chunk.map.get("id");
      this.name = (String)chunk.map.get("name");
      break;
    }
  }
  
  @Override
  public DataChunk toDataChunk() {
    // Both branches write the same id and name keys, so a chunk carries no trace of type.
    switch (this.type) {
    case 1:
    default:
      DataChunk chunk = new DataChunk();
      chunk.putValue(this.id, "id");
      chunk.putValue(this.name, "name");

      return chunk;
    case 0:
      chunk = new DataChunk();
      chunk.putValue(this.id, "id");
      chunk.putValue(this.name, "name");
      
      return chunk;
    }
  }
  
  public String toString() {
    switch (this.type) {
    case 1:
    default:
      return "SecurityLevel [id=" + this.id + ", name=" + this.name + "]";
    case 0:
      return "ParkingType [id=" + this.id + ", name=" + this.name + "]";
    }
  }
}
