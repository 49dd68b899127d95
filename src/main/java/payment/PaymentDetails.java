package payment;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * The payment details the server sends with the parking payment options (account, tariff and
 * similar), kept as the received chunk so they can be parcelled and passed on unchanged.
 */
public final class PaymentDetails implements DataChunkable {
    public final DataChunk chunk;

    public PaymentDetails(DataChunk chunk) {
        this.chunk = chunk != null ? chunk : new DataChunk();
    }

    /** The value stored under {@code key}, or null. */
    public final Object get(String key) {
        return chunk.get(key);
    }

    /** The string stored under {@code key}, or null. */
    public final String getString(String key) {
        return chunk.getString(key);
    }

    @Override
    public final DataChunk toDataChunk() {
        return chunk;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof PaymentDetails && chunk.values.equals(((PaymentDetails) o).chunk.values);
    }

    @Override
    public final int hashCode() {
        return chunk.values.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentDetails" + chunk.values;
    }
}
