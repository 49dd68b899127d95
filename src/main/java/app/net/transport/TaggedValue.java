package app.net.transport;

import java.util.Arrays;
import java.util.Objects;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.geo.tiles.PackedLandmarks;

/**
 * A chunk value kept as received, tagged with the kind of data it holds (1 base route
 * properties, 2 a detected activity, 3 a parking category, 4 place provider data, 5 service
 * features, 6 the lines of a road tile), so it can be written back unchanged. Kind 6 also reads
 * the tile's landmarks into {@code first}. A second form holds the codec id lists of a session:
 * those the client can read ({@code supported}) and those it offers ({@code offered}).
 */
public final class TaggedValue implements DataChunkable {
    public final int kind;
    /** The chunk as received; null for the codec list form. */
    public final DataChunk chunk;
    /** Kind 6: the tile's {@link PackedLandmarks}. */
    public Object first;
    /** Kind 6: the tile's lines, one primitive list each. */
    public Object second;
    /** Same as {@link #second}. */
    public Object items;
    /** Codec list form: ids of the body codecs this side can read. */
    public final Object supported;
    /** Codec list form: ids of the body codecs this side offers to write. */
    public final Object offered;
    /** Trip properties: the junctions with the other routes (a RouteTextInfo[]), or null. */
    public Object alternatives;

    public TaggedValue(DataChunk chunk, int kind) {
        this.kind = kind;
        this.chunk = chunk;
        this.supported = null;
        this.offered = null;
        if (kind == 6 && chunk != null) {
            DataChunk landmarks = (DataChunk) chunk.values.get("landmarks");
            this.first = landmarks != null ? new PackedLandmarks(landmarks) : null;
        }
        if (chunk != null && chunk.values.get("live.trip.junctions") instanceof DataChunk[]) {
            DataChunk[] junctions = (DataChunk[]) chunk.values.get("live.trip.junctions");
            app.model.RouteTextInfo[] infos = new app.model.RouteTextInfo[junctions.length];
            for (int i = 0; i < junctions.length; i++) {
                infos[i] = new app.model.RouteTextInfo(junctions[i]);
            }
            this.alternatives = infos;
        }
    }

    /** The codec list form. */
    public TaggedValue(byte[] supported, byte[] offered) {
        this.kind = 0;
        this.chunk = null;
        this.supported = supported;
        this.offered = offered;
    }

    @Override
    public DataChunk toDataChunk() {
        return this.chunk;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaggedValue)) {
            return false;
        }
        TaggedValue that = (TaggedValue) other;
        return this.kind == that.kind && Objects.equals(this.chunk, that.chunk)
                && Arrays.equals((byte[]) this.supported, (byte[]) that.supported)
                && Arrays.equals((byte[]) this.offered, (byte[]) that.offered);
    }

    @Override
    public int hashCode() {
        return (this.kind * 31 + Objects.hashCode(this.chunk)) * 31 + Arrays.hashCode((byte[]) this.supported);
    }

    @Override
    public String toString() {
        if (this.chunk == null) {
            return "TaggedValue[supported=" + Arrays.toString((byte[]) this.supported) + ", offered=" + Arrays.toString((byte[]) this.offered) + "]";
        }
        return "TaggedValue[kind=" + this.kind + ", " + this.chunk + "]";
    }

    /**
     * Kind 1 (route properties): the route's "priority" value, used to choose among overlapping
     * route markers; null when the chunk carries none.
     */
    public Double getPriority() {
        if (this.chunk == null) {
            return null;
        }
        Object value = this.chunk.values.get("priority");
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }
}
