/*
 * ChunkArray of PayMethodOption entries serialized under payment.method. Its static block sets
 * NONE to 0 and builds an empty list once when the class is initialized.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.ChunkArray;

public final class PaymentMethodList extends ChunkArray {
  @SuppressWarnings("unused")
  public static final int NONE;

  static {
    NONE = 0;
    new PaymentMethodList(new PayMethodOption[0]);
  }

  public PaymentMethodList(DataChunkable[] values) {
    super(values);
  }

  public DataChunk toDataChunk() {
    DataChunk result = new DataChunk();
    result.putChunks("payment.method", this.items);
    return result;
  }
}
