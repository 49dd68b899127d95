/*
 * Three int color fields with two chunk layouts, chosen by kind. The chunk constructor sets kind 0
 * and writes back the same keys it read. The no-argument constructor sets kind 1 and writes the
 * same fields under argb, on and off instead.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class ColorScheme implements DataChunkable {
  // 0: read from a chunk (identifier, day and night color); 1: argb with on and off values
  public final int kind;
  public int identifier;
  public int dayColor;
  public int nightColor;

  public ColorScheme() {
    this.kind = 1;
  }

  public ColorScheme(DataChunk in) {
    this.kind = 0;
    // Each cast unboxes, so the chunk must hold an Integer under each of the three keys.
    this.identifier = (Integer) in.values.get("identifier");
    this.dayColor = (Integer) in.values.get("day.color");
    this.nightColor = (Integer) in.values.get("night.color");
  }

  @Override
  public DataChunk toDataChunk() {
    switch (kind) {
      case 0: {
        DataChunk result = new DataChunk();
        result.putInt(identifier, "identifier");
        result.putInt(dayColor, "day.color");
        result.putInt(nightColor, "night.color");
        return result;
      }
      default: {
        DataChunk result = new DataChunk();
        result.putInt(identifier, "argb");
        result.putInt(dayColor, "on");
        result.putInt(nightColor, "off");
        return result;
      }
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0:
        // %06X prints uppercase hex padded to at least six digits; for example, dayColor 0x00FF80
        // gives #00FF80.
        return String.format("%s[id=%d, cv=#%06X|#%06X]", ColorScheme.class.getSimpleName(), identifier, dayColor, nightColor);
      default:
        return super.toString();
    }
  }
}
