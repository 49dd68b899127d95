/*
 * Pairs a name and a URL, converts them to and from a data chunk under the keys "name" and "url",
 * and compares instances by value.
 */
package parking;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import java.util.Objects;

/**
 * The operator side of a parking payment option: the name shown on the link and the address
 * where its payment app can be installed from.
 */
public final class ParkingPaymentFirstPart implements DataChunkable {
    public final String name;
    public final String url;

    public ParkingPaymentFirstPart(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public ParkingPaymentFirstPart(DataChunk chunk) {
        // Reads the same keys that toDataChunk writes, so a pair survives a chunk round trip
        // unchanged.
        this(chunk.getString("name"), chunk.getString("url"));
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        // put takes the value first and the key second.
        chunk.put(name, "name");
        chunk.put(url, "url");
        return chunk;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParkingPaymentFirstPart)) {
            return false;
        }
        ParkingPaymentFirstPart other = (ParkingPaymentFirstPart) o;
        // Objects.equals lets either field be null. hashCode hashes the same two fields, so equal
        // parts share a hash.
        return Objects.equals(name, other.name) && Objects.equals(url, other.url);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, url);
    }

    @Override
    public final String toString() {
        return "ParkingPaymentFirstPart(name=" + name + ", url=" + url + ")";
    }
}
