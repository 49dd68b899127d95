/*
 * Pairs an intent action and a URL, converts them to and from a data chunk under the keys "action"
 * and "url", and compares instances by value.
 */
package parking;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import java.util.Objects;

/**
 * The payment-app side of a parking payment option: the intent action that starts the app and
 * the address handed to it as the intent data.
 */
public final class ParkingPaymentSecondPart implements DataChunkable {
    public final String action;
    public final String url;

    public ParkingPaymentSecondPart(String action, String url) {
        this.action = action;
        this.url = url;
    }

    public ParkingPaymentSecondPart(DataChunk chunk) {
        // Reads the same keys that toDataChunk writes, so a pair survives a chunk round trip
        // unchanged.
        this(chunk.getString("action"), chunk.getString("url"));
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        // put takes the value first and the key second.
        chunk.put(action, "action");
        chunk.put(url, "url");
        return chunk;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParkingPaymentSecondPart)) {
            return false;
        }
        ParkingPaymentSecondPart other = (ParkingPaymentSecondPart) o;
        // Objects.equals lets either field be null. hashCode hashes the same two fields, so equal
        // parts share a hash.
        return Objects.equals(action, other.action) && Objects.equals(url, other.url);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(action, url);
    }

    @Override
    public final String toString() {
        return "ParkingPaymentSecondPart(action=" + action + ", url=" + url + ")";
    }
}
