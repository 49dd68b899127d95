/*
 * Tile record read from a DataChunk. The tile identifier, admin areas and roads are each built
 * from a nested chunk, labels only when their chunk exists, and the expiry time is unboxed from a
 * Long. toDataChunk writes each part back under the same keys, and toString joins the parts' own
 * text, showing "null" for absent labels.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.model.TaggedInfo;
import app.model.TypedContent;

import java.util.TreeMap;

public final class TileDetails implements DataChunkable {

    public final TileId id;

    public final TaggedInfo adminAreas;

    public final RoadData roads;

    public final TypedContent labels;

    public final long validUntil;

    public TileDetails(final DataChunk sourceChunk) {
        final TreeMap data = sourceChunk.values;
        this.id = new TileId((DataChunk) data.get("tile.id"));
        this.adminAreas = new TaggedInfo((DataChunk) data.get("admin.areas"), 1);
        this.roads = new RoadData((DataChunk) data.get("roads"));
        final DataChunk labels = (DataChunk) data.get("labels");
        this.labels = labels != null ? new TypedContent(labels, 3) : null;
        // valid.until must be present as a boxed Long; a missing key throws NullPointerException
        // on unboxing.
        this.validUntil = (Long) data.get("valid.until");
    }

    @Override
    public final DataChunk toDataChunk() {
        final DataChunk chunk = new DataChunk();
        chunk.putChunk("tile.id", this.id);
        chunk.putChunk("admin.areas", this.adminAreas);
        chunk.putChunk("roads", this.roads);
        // labels is null here whenever the source chunk had no labels entry.
        chunk.putChunk("labels", this.labels);
        chunk.putLong(this.validUntil, "valid.until");
        return chunk;
    }

    @Override
    public final String toString() {
        String idText = String.valueOf(this.id);
        String adminAreasText = String.valueOf(this.adminAreas);
        String roadsText = String.valueOf(this.roads);
        String labelsText = String.valueOf(this.labels);
        return "{identifier=" + idText + ", adminAreas=" + adminAreasText + ", roads=" + roadsText + ", labels=" + labelsText + ", validUntil=" + this.validUntil + "}";
    }
}
