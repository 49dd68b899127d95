/*
 * Wraps a short array and bases equality and hash on the array contents, so two lists with equal
 * ids match as map keys. It round-trips through a chunk under ids.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import java.util.Arrays;

public final class ShortIdList implements DataChunkable {
  public final short[] ids;

  public ShortIdList(short[] ids) {
    this.ids = ids;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    ShortIdList other = (ShortIdList) obj;
    if (!Arrays.equals(ids, other.ids)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The result is 31 + Arrays.hashCode(ids); ids {1} gives 31 + 32 = 63.
    final int prime = 31;
    int result = 1;
    result = prime * result + Arrays.hashCode(ids);
    return result;
  }

  public ShortIdList(DataChunk in) {
    this.ids = (short[]) in.values.get("ids");
  }

  @Override
  public DataChunk toDataChunk() {
    DataChunk result = new DataChunk();
    result.putShorts(ids, "ids");
    return result;
  }
}
