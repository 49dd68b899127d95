/*
 * Holds one payment method's code, product id, icon ids and display texts read from a chunk.
 * toDataChunk writes every field except price back under the key it came from.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class PayMethodOption implements DataChunkable {
  public final int payMethod;
  public final int iconId;
  public final int highlightedIconId;
  public final String productId;
  public final String ackPromptHtml;
  public final String ackNotChecked;
  public final String extendedInfoHtml;
  public final String okText;
  public final String errorText;
  public final boolean isDefault;
  /**
   * The text shown when the purchase is tried while this method's acknowledgement is not checked;
   * the same value as {@link #ackNotChecked}.
   */
  public final String price;
  
  /**
   * Integer and Boolean values are unboxed, so a missing pay.method, is.default, icon.id or
   * highlighted.icon.id throws NullPointerException. Missing string keys simply leave their fields
   * null.
   */
  public PayMethodOption(DataChunk chunk) {
    this.payMethod = ((Integer)chunk.map.get("pay.method")).intValue();
    this.productId = (String)chunk.map.get("product.id");
    this.isDefault = (Boolean)chunk.map.get("is.default");
    this.iconId = ((Integer)chunk.map.get("icon.id")).intValue();
    this.highlightedIconId = ((Integer)chunk.map.get("highlighted.icon.id")).intValue();
    this.ackPromptHtml = (String)chunk.map.get("ack.prompt.html");
    this.ackNotChecked = (String)chunk.map.get("ack.not.checked");
    // price has no key of its own: it is copied from ackNotChecked, so the two always match and
    // price is restored on a round trip through that key.
    this.price = this.ackNotChecked;
    this.extendedInfoHtml = (String)chunk.map.get("extended.info.html");
    this.okText = (String)chunk.map.get("ok.text");
    this.errorText = (String)chunk.map.get("error.text");
  }
  
  /**
   * Note the argument order: putInt and putValue take the value first and the key second, while
   * putBoolean takes the key first.
   */
  public DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putInt(this.payMethod, "pay.method");
    chunk.putValue(this.productId, "product.id");
    chunk.putBoolean("is.default", this.isDefault);
    chunk.putInt(this.iconId, "icon.id");
    chunk.putInt(this.highlightedIconId, "highlighted.icon.id");
    chunk.putValue(this.ackPromptHtml, "ack.prompt.html");
    chunk.putValue(this.ackNotChecked, "ack.not.checked");
    chunk.putValue(this.extendedInfoHtml, "extended.info.html");
    chunk.putValue(this.okText, "ok.text");
    chunk.putValue(this.errorText, "error.text");
    return chunk;
  }

  /** The payment method type code (1 to 12 for the known methods); the same as payMethod. */
  public int getCode() {
    return this.payMethod;
  }
}
