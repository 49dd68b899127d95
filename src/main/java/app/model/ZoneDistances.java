/*
 * Three distance thresholds (inner, outer, highway) with a unit code, read from and written to a
 * chunk. The unit is 1 when it is not passed in or not stored.
 */
package app.model;

import app.action.ActionType;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class ZoneDistances implements DataChunkable {
  public final float inner;
  public final float outer;
  public final float highway;
  public final int unit;
  
  public ZoneDistances(float inner, float outer, float highway) {
    this.inner = inner;
    this.outer = outer;
    this.highway = highway;
    this.unit = 1;
  }
  
  /**
   * Floats are compared with ==, so a NaN field never compares equal, while 0.0 and -0.0 do.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || !(obj instanceof ZoneDistances)) {
      return false;
    }
    ZoneDistances other = (ZoneDistances) obj;
    return (((this.inner == other.inner) 
             && (this.outer == other.outer)
             && (this.highway == other.highway)
             && (this.unit == other.unit)) ? true : false);
  }
  
  @Override
  public DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putFloat("inner", this.inner);
    chunk.putFloat("outer", this.outer);
    chunk.putFloat("highway", this.highway);
    // The unit is stored as ActionType.code(unit); the chunk constructor reverses this by
    // searching ActionType.values(3) for the matching code.
    chunk.putInt(ActionType.code(this.unit), "unit");
    return chunk;
  }

  /**
   * Creates zone distances with an explicit unit.
   */
  @SuppressWarnings("WeakerAccess")
  public ZoneDistances(float inner, float outer, float highway, int unit) {
    this.inner = inner;
    this.outer = outer;
    this.highway = highway;
    this.unit = unit;
  }
  
  public ZoneDistances(DataChunk chunk) {
    // inner, outer and highway are required; a missing one throws NullPointerException when
    // unboxed.
    this.inner = (Float)chunk.map.get("inner");
    this.outer = (Float)chunk.map.get("outer");
    this.highway = (Float)chunk.map.get("highway");
    // A missing unit means 1. A stored code that matches no entry of ActionType.values(3) throws
    // IllegalArgumentException.
    if (chunk.map.containsKey("unit")) {
      int unit = (Integer)chunk.map.get("unit");
      int[] units = ActionType.values(3);
      for (int u : units) {
        if (ActionType.code(u) == unit) {
          this.unit = u;
          // Returns at the first match, so the final unit field is assigned exactly once.
          return;
        }
      }
      throw new IllegalArgumentException();
    } else {
      this.unit = 1;
    }
  }
}
