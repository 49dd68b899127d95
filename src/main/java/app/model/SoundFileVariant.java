/*
 * A NamedData entry that also carries a variant id. The id is read and written under the
 * variant_id key and takes part in equals and hashCode.
 */
package app.model;

import app.chunk.DataChunk;
import java.util.Objects;

public final class SoundFileVariant extends NamedData {
  public final short variantId;
  
  public SoundFileVariant(DataChunk chunk) {
    super(chunk);
    
    var key = VariantKey.VARIANT_ID.key;
    // A missing variant_id throws NullPointerException when the Short is unboxed into the field.
    variantId = (Short)chunk.map.get(key);
  }
  
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SoundFileVariant))
      return false;
    SoundFileVariant other = (SoundFileVariant)o;
    // The instanceof check also rejects null before the cast and the NamedData comparison.
    return super.equals(o) && this.variantId == other.variantId;
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(name, variantId);
  }
  
  @Override
  public DataChunk toDataChunk() {
    DataChunk result = super.toDataChunk();
    result.putShort(VariantKey.VARIANT_ID.key, variantId);
    return result;
  }
}
