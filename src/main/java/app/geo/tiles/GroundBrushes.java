/*
 * Chunk array of ColorScheme parts plus a separate ground scheme; toDataChunk writes the parts
 * under brushes and the ground scheme under ground.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.support.ChunkArray;

public final class GroundBrushes extends ChunkArray {
  public static final int DEFAULT_KIND = 0;
  public final ColorScheme ground;

  static {
    new GroundBrushes(new ColorScheme[0], null);
  }

  public GroundBrushes(ColorScheme[] parts, ColorScheme ground) {
    super(parts);
    this.ground = ground;
  }

  @Override
  public DataChunk toDataChunk() {
    DataChunk result = new DataChunk();
    result.putChunks("brushes", items);
    result.putChunk("ground", ground);
    return result;
  }
}
