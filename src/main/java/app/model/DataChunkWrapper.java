/*
 * Holds an already-built DataChunk as a CarItem and returns that same instance from toDataChunk
 * without copying it.
 */
package app.model;

import app.chunk.DataChunk;

public final class DataChunkWrapper implements CarItem {
  public final DataChunk data;

  @Override
  public final DataChunk toDataChunk() {
    return this.data;
  }

  public DataChunkWrapper(DataChunk data) {
    this.data = data;
  }
}
