package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import java.util.Objects;

/**
 * One variant of a fragmented route (an entry of a route definition's
 * "fragmented.route.variants"). The client does not read its entries: the chunk is kept as
 * received, so the route is written back unchanged.
 */
public final class FragmentedRouteVariant implements DataChunkable {
    public final DataChunk chunk;

    public FragmentedRouteVariant(DataChunk chunk) {
        this.chunk = chunk;
    }

    @Override
    public DataChunk toDataChunk() {
        return chunk;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FragmentedRouteVariant)) {
            return false;
        }
        return Objects.equals(chunk.values, ((FragmentedRouteVariant) other).chunk.values);
    }

    @Override
    public int hashCode() {
        return chunk.values.hashCode();
    }

    @Override
    public String toString() {
        return "FragmentedRouteVariant[" + chunk.values + "]";
    }
}
