/*
 * Wraps an array of location fixes that are compared element by element and written under the
 * single key locations, which the RouteRequest DataChunk constructor reads back as an array of
 * chunks.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.ChunkArray;

public final class UserLocations extends ChunkArray {
  /**
   * Returns the last item, for example items[2] for three fixes, or null when the array is empty;
   * the item must be a LocationFix.
   */
  public final LocationFix lastLocation() {
    DataChunkable[] items = this.items;
    int length = items.length;
    return length > 0 ? (LocationFix) items[length - 1] : null;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null) {
      return false;
    } else if (!(o instanceof UserLocations)) {
      return false;
    } else {
      ChunkArray other = (UserLocations) o;
      DataChunkable[] items = this.items;
      int length = items.length;
      DataChunkable[] otherItems = other.items;
      if (length != otherItems.length) {
        return false;
      } else {
        for (int i = 0; i < length; i++) {
          // Each item here is cast to LocationFix, so any other DataChunkable type throws
          // ClassCastException.
          if (!((LocationFix) items[i]).equals(otherItems[i])) {
            return false;
          }
        }

        return true;
      }
    }
  }

  @Override
  public final DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putChunkArray("locations", this.items);
    return chunk;
  }

  public UserLocations(DataChunkable[] items) {
    super(items);
  }
}
