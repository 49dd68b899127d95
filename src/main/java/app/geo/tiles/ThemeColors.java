/*
 * Four int color values with two chunk layouts, chosen by kind. The chunk constructor sets kind 0
 * and reads identifier, day.color, night.color and importance into baseDay, baseNight, liveDay and
 * liveNight. It writes them back under the same keys. The no-argument constructor sets kind 1 and
 * writes under base.day, base.night, live.day and live.night.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class ThemeColors implements DataChunkable {
  // 0: read from a chunk (identifier, day and night color, importance); 1: base and live colors for day and night
  public final int kind;
  public int baseDay;
  public int baseNight;
  public int liveDay;
  public int liveNight;

  public ThemeColors() {
    this.kind = 1;
  }

  public ThemeColors(DataChunk in) {
    this.kind = 0;
    this.baseDay = (Integer) in.values.get("identifier");
    this.baseNight = (Integer) in.values.get("day.color");
    this.liveDay = (Integer) in.values.get("night.color");
    this.liveNight = (Integer) in.values.get("importance");
  }

  @Override
  public DataChunk toDataChunk() {
    switch (kind) {
      case 0: {
        DataChunk result = new DataChunk();
        result.putInt(baseDay, "identifier");
        result.putInt(baseNight, "day.color");
        result.putInt(liveDay, "night.color");
        result.putInt(liveNight, "importance");
        return result;
      }
      default: {
        DataChunk result = new DataChunk();
        result.putInt(baseDay, "base.day");
        result.putInt(baseNight, "base.night");
        result.putInt(liveDay, "live.day");
        result.putInt(liveNight, "live.night");
        return result;
      }
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0:
        // Kind 0 prints baseDay as id, baseNight and liveDay as hex padded to at least six digits,
        // and liveNight as i.
        return String.format("%s[id=%d, cv=#%06X|#%06X, i=%d]", ThemeColors.class.getSimpleName(), baseDay, baseNight, liveDay, liveNight);
      default:
        return super.toString();
    }
  }
}
