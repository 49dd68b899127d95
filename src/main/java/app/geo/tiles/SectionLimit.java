/*
 * Immutable limit entry read from a DataChunk by fixed keys and written back by toDataChunk under
 * the same keys. The optional section-control flag stays null when its key is missing, and it is
 * written back only when non-null, so a round trip keeps it absent.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import java.util.TreeMap;

public final class SectionLimit implements DataChunkable {

    public final int identifier;

    public final float limit;

    public final int iconId;

    public final Boolean sectionControl;

    /**
     * identifier, limit and icon.id must be present as boxed Integer or Float values or unboxing
     * fails; section.ctl may be missing.
     */
    public SectionLimit(final DataChunk sourceChunk) {
        final TreeMap data = sourceChunk.values;
        this.identifier = (int) ((Integer) data.get("identifier"));
        this.limit = (float) ((Float) data.get("limit"));
        this.iconId = (int) ((Integer) data.get("icon.id"));
        this.sectionControl = (Boolean) data.get("section.ctl");
    }

    @Override
    public final DataChunk toDataChunk() {
        final DataChunk chunk = new DataChunk();
        chunk.putInt(this.identifier, "identifier");
        chunk.putFloat("limit", this.limit);
        chunk.putInt(this.iconId, "icon.id");
        final Boolean sectionControl = this.sectionControl;
        if (sectionControl != null) {
            // Written straight into the value map, keeping the Boolean object as read.
            chunk.values.put("section.ctl", sectionControl);
        }

        return chunk;
    }

    @Override
    public final String toString() {
        // The section-control flag is left out of this text.
        StringBuilder builder = (new StringBuilder("[id=")).append(this.identifier).append(", l=").append(this.limit).append(", i=").append(this.iconId);
        return builder.append("]").toString();
    }

    /** The image of the limit's icon; the same as iconId. */
    public final int getImageId() {
        return iconId;
    }

    /** The highest speed allowed on the section (same as limit). */
    public final float getMaxSpeed() {
        return this.limit;
    }
}
