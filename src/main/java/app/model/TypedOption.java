/*
 * Holds a type, label, value and optional icon id, and writes them to and reads them from a
 * DataChunk under the keys type, label, value and icon.id; equals compares all four fields.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.DateFormatter;
import app.logging.Logger2;

import java.util.TreeMap;

public final class TypedOption implements DataChunkable {
  public final int type;
  public final String label;
  public final String value;
  public final Integer iconId;

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null) {
      return false;
    } else if (!(o instanceof TypedOption)) {
      return false;
    } else {
      TypedOption other = (TypedOption) o;
      if (this.type != other.type) {
        return false;
      } else if (!DateFormatter.isEqual(this.label, other.label)) {
        return false;
      } else if (!DateFormatter.isEqual(this.value, other.value)) {
        return false;
      } else {
        return !DateFormatter.isEqual(this.iconId, other.iconId) ? false : true;
      }
    }
  }

  @Override
  public final DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putInt(this.type, "type");
    // label and icon.id are written only when they are non-null, and the icon id goes straight
    // into the values map; value is always passed to put.
    String label = this.label;
    if (label != null) {
      chunk.put(label, "label");
    }

    chunk.put(this.value, "value");
    Integer iconId = this.iconId;
    if (iconId != null) {
      chunk.values.put("icon.id", iconId);
    }

    return chunk;
  }

  @Override
  public final String toString() {
    // Throws NullPointerException when Logger2.instance is null, and otherwise returns Object's
    // default string.
    Logger2.instance.getClass();
    return super.toString();
  }

  public TypedOption(DataChunk source) {
    // type is required, because a missing key unboxes null and throws; the other three fields are
    // null when absent.
    this.type = (Integer) source.values.get("type");
    TreeMap m = source.values;
    this.label = (String) m.get("label");
    this.value = (String) m.get("value");
    this.iconId = (Integer) m.get("icon.id");
  }
}
