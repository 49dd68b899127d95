/*
 * Reads a payments list of ServiceAction entries and an operators list of OperatorRef entries.
 * Each list sits one level down, under a repeated key such as payments inside payments.
 * toDataChunk hands each list to its own toDataChunk, wrapping the result under the outer key.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class PaymentConfig implements DataChunkable {
  public final PaymentList payments;
  public final OperatorList operators;
  
  @SuppressWarnings("WeakerAccess")
  public PaymentConfig(DataChunk chunk) {
    // PaymentList; reading the shared empty list makes sure its class is initialized
    Object emptyPayments = PaymentList.EMPTY;
    // Both the outer chunk and its inner array must be present; a null at either level throws
    // NullPointerException when it is dereferenced.
    DataChunk paymentChunk = (DataChunk)chunk.map.get("payments");
    DataChunk[] paymentDataChunks = (DataChunk[])paymentChunk.map.get("payments");
    
    // Entries are converted in array order, so the list keeps the source order.
    var actionArray = new ServiceAction[paymentDataChunks.length];
    for (int i = 0, n = paymentDataChunks.length; i < n; i++) {
      DataChunk paymentData = paymentDataChunks[i];
      actionArray[i] = new ServiceAction(paymentData);
    }
    PaymentList paymentList = new PaymentList(actionArray);
    this.payments = paymentList;
  
    // OperatorList
    Object emptyOperators = OperatorList.EMPTY;
    // Same two-level layout as payments: an operators chunk holding an operators array of chunks.
    DataChunk operatorChunk = (DataChunk)chunk.map.get("operators");
    DataChunk[] operatorDataChunks = (DataChunk[])operatorChunk.map.get("operators");
  
    var operatorArray = new OperatorRef[operatorDataChunks.length];
    for (int i = 0, n = operatorDataChunks.length; i < n; i++) {
      DataChunk operatorData = operatorDataChunks[i];
      operatorArray[i] = new OperatorRef(operatorData);
    }
  
    this.operators = new OperatorList(operatorArray);
  }
  
  public DataChunk toDataChunk() {
    DataChunk result = new DataChunk();
    // PaymentList.toDataChunk puts the array under payments, so this recreates the
    // payments-in-payments nesting that the constructor reads.
    result.putValue(this.payments.toDataChunk(), "payments");
    result.putValue(this.operators.toDataChunk(), "operators");
    return result;
  }
}
