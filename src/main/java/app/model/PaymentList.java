/*
 * ChunkArray of payment entries serialized under a single payments key; EMPTY is a shared list
 * with no entries.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.ChunkArray;

public final class PaymentList extends ChunkArray {
  public static final PaymentList EMPTY = new PaymentList(new ServiceAction[0]);

  public PaymentList(DataChunkable[] values) {
    super(values);
  }

  @Override
  public DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putChunks("payments", this.items);
    return chunk;
  }
}
