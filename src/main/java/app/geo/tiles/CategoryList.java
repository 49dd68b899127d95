/*
 * Chunk array of parts that serializes as a single chunk holding every item under the key
 * categories; items comes from ChunkArray.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.ChunkArray;

public final class CategoryList extends ChunkArray {
  public static final int DEFAULT_COUNT = 0;

  static {
    new CategoryList(new ThemeColors[0]);
  }

  public CategoryList(DataChunkable[] parts) {
    super(parts);
  }

  @Override
  public DataChunk toDataChunk() {
    DataChunk result = new DataChunk();
    result.putChunks("categories", items);
    return result;
  }
}
