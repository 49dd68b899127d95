/*
 * Holds a warning at a fixed coordinate together with its type, id, optional range, attributes,
 * radius, alert values and section-control attributes, and converts it to and from a DataChunk.
 * toDataChunk stores the coordinate as one packed long, and the DataChunk constructor unpacks it
 * and fills in defaults for an absent id, attributes and section-control data. equals and hashCode
 * cover all nine fields, and floats are compared by their bit patterns.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import geo.FixedCoordinate;

import java.util.TreeMap;

public final class RouteWarning implements DataChunkable {
  /**
   * Set to 0 for warnings built from fields, and to -1 when read from a chunk that has no id.
   */
  public final long id;
  public final int typeId;
  public final FixedCoordinate location;
  public final CameraView range;
  public final RoadAlertInfo attributes;
  public final float radius;
  public final float alertBefore;
  public final Float alertAfter;
  public final SectionControlAttributes scAttributes;

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null) {
      return false;
    } else if (this.getClass() != o.getClass()) {
      return false;
    } else {
      RouteWarning other = (RouteWarning) o;
      if (this.id != other.id) {
        return false;
      } else if (this.typeId != other.typeId) {
        return false;
      } else if (!this.location.equals(other.location)) {
        return false;
      } else {
        CameraView otherRange = other.range;
        CameraView range = this.range;
        if (range == null) {
          if (otherRange != null) {
            return false;
          }
        } else if (!range.equals(otherRange)) {
          return false;
        }

        // Floats are compared by floatToIntBits, so NaN equals NaN but 0.0 and -0.0 differ.
        // alertAfter may be null on both sides, while attributes and scAttributes have equals
        // called on them without a null check.
        return !this.attributes.equals(other.attributes) ? false
          : Float.floatToIntBits(this.radius) != Float.floatToIntBits(other.radius) ? false
          : Float.floatToIntBits(this.alertBefore) != Float.floatToIntBits(other.alertBefore) ? false
          : this.alertAfter == null ? other.alertAfter == null && this.scAttributes.equals(other.scAttributes)
          : this.alertAfter.equals(other.alertAfter) ? this.scAttributes.equals(other.scAttributes)
          : false;
      }
    }
  }

  @Override
  public final int hashCode() {
    // The long id is added to 31 and truncated to its low 32 bits; for example, id 5 and typeId 2
    // give 36 and then 31 * 36 + 2 = 1118 before the remaining fields are mixed in.
    int result = (int) (31 + this.id);
    result = 31 * result + this.typeId;
    result = 31 * result + this.location.hashCode();
    result = 31 * result + (this.range == null ? 0 : this.range.hashCode());
    result = 31 * result + this.attributes.hashCode();
    result = 31 * result + Float.floatToIntBits(this.radius);
    result = 31 * result + Float.floatToIntBits(this.alertBefore);
    result = 31 * result + (this.alertAfter == null ? 0 : this.alertAfter.hashCode());
    return 31 * result + this.scAttributes.hashCode();
  }

  @Override
  public final DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putLong(this.id, "id");
    chunk.putInt(this.typeId, "type.id");
    // The coordinate becomes a single long under the key location, which
    // FixedCoordinate.fromPacked undoes in the DataChunk constructor.
    long packed = this.location.pack();
    chunk.putLong(packed, "location");
    chunk.putChunk("range", this.range);
    chunk.putChunk("attributes", this.attributes);
    chunk.putFloat("radius", this.radius);
    chunk.putFloat("alert.before", this.alertBefore);
    chunk.put(this.alertAfter, "alert.after");
    chunk.putChunk("sc.attributes", this.scAttributes);
    return chunk;
  }

  @Override
  public final String toString() {
    return String.format("Warning: %s %s %s %s", Integer.valueOf(this.typeId), Long.valueOf(this.id), this.location, this.scAttributes);
  }

  public RouteWarning(int typeId, FixedCoordinate location, RoadAlertInfo attributes, SectionControlAttributes scAttributes) {
    // A null location is rejected with NullPointerException. The other fields get defaults: id 0,
    // no range, radius and alertBefore 0, and no alertAfter.
    if (location == null) {
      throw null;
    } else {
      this.id = 0L;
      this.typeId = typeId;
      this.location = location;
      this.range = null;
      this.attributes = attributes;
      this.radius = 0.0F;
      this.alertBefore = 0.0F;
      this.alertAfter = null;
      this.scAttributes = scAttributes;
    }
  }

  public RouteWarning(DataChunk source) {
    // A missing id becomes -1 rather than the 0 that the field constructor uses.
    Long id = (Long) source.values.get("id");
    if (id != null) {
      this.id = id;
    } else {
      this.id = -1L;
    }

    TreeMap m = source.values;
    // type.id, radius and alert.before are required, because a missing value unboxes null and
    // throws NullPointerException.
    this.typeId = (Integer) m.get("type.id");
    this.location = FixedCoordinate.fromPacked((Long) m.get("location"));
    DataChunk nested = (DataChunk) m.get("range");
    CameraView range = nested != null ? new CameraView(nested) : null;

    this.range = range;
    nested = (DataChunk) m.get("attributes");
    // Absent attributes become an empty RoadAlertInfo and absent sc.attributes become
    // SectionControlAttributes.empty(), so both stay non-null for equals and hashCode.
    if (nested != null) {
      this.attributes = new RoadAlertInfo(nested);
    } else {
      this.attributes = new RoadAlertInfo();
    }

    this.radius = (Float) m.get("radius");
    this.alertBefore = (Float) m.get("alert.before");
    this.alertAfter = (Float) m.get("alert.after");
    DataChunk scData = (DataChunk) m.get("sc.attributes");
    this.scAttributes = scData != null ? new SectionControlAttributes(scData) : SectionControlAttributes.empty();
  }

  /** The warning's type id, read as "type" by Kotlin callers. */
  public final int getType() {
    return this.typeId;
  }
}
