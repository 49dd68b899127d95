/*
 * Holds id, name, description and locale strings, an optional icon id, a free flag and an optional
 * nested service package, and converts them to and from a DataChunk under matching keys.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import java.util.TreeMap;

public final class VoiceDescriptor implements DataChunkable {
  public final String id;
  public final String name;
  public final String description;
  public final String locale;
  public final Integer iconId;
  public final boolean free;
  public final SmsServicePackage servicePackage;

  @Override
  public final DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.put(this.id, "id");
    chunk.put(this.name, "name");
    chunk.put(this.description, "description");
    chunk.put(this.locale, "locale");
    // icon.id is put straight into the values map and only when it is set, so a reader gets null
    // for an absent icon.
    Integer iconId = this.iconId;
    if (iconId != null) {
      chunk.values.put("icon.id", iconId);
    }

    chunk.putBoolean("free", free);
    chunk.putChunk("service.package", this.servicePackage);
    return chunk;
  }

  public VoiceDescriptor(DataChunk source) {
    this.id = (String) source.values.get("id");
    TreeMap m = source.values;
    this.name = (String) m.get("name");
    this.description = (String) m.get("description");
    this.locale = (String) m.get("locale");
    this.iconId = (Integer) m.get("icon.id");
    // free is required, because a missing key unboxes null and throws NullPointerException.
    this.free = (Boolean) m.get("free");

    DataChunk servicePackage = (DataChunk) m.get("service.package");
    this.servicePackage = servicePackage != null ? new SmsServicePackage(servicePackage) : null;
  }
}
