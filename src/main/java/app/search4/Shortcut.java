/*
 * Holds a search shortcut's label, query and optional icon id and icon store, read from and
 * written to a flat DataChunk under matching keys. Equality compares all four fields.
 */
package app.search4;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;
import app.support.DateFormatter;

public final class Shortcut implements DataChunkable {
    public final String label;
    public final String query;
    public final Integer iconId;
    public final String iconStore;

    public Shortcut(DataChunk dataChunk) {
        // Every field is read without unboxing, so any missing key just leaves null.
        this.label = (String) dataChunk.v.get("label");
        DataMap dataMap = dataChunk.v;
        this.query = (String) dataMap.get("query");
        this.iconId = (Integer) dataMap.get("icon.id");
        this.iconStore = (String) dataMap.get("icon.store");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Shortcut)) {
            return false;
        }
        Shortcut shortcut = (Shortcut) obj;
        // Each field pair is compared with DateFormatter.areEqual, and the first mismatch ends the
        // check.
        if (!DateFormatter.areEqual(this.label, shortcut.label) || !DateFormatter.areEqual(this.query, shortcut.query) || !DateFormatter.areEqual(this.iconId, shortcut.iconId)) {
            return false;
        }
        return DateFormatter.areEqual(this.iconStore, shortcut.iconStore);
    }

    @Override // app.chunk.DataChunkable
    public final DataChunk toDataChunk() {
        DataChunk dataChunk = new DataChunk();
        dataChunk.putValue(this.label, "label");
        dataChunk.putValue(this.query, "query");
        Integer num = this.iconId;
        // The icon id key is written only when set, while icon.store is written even when null.
        if (num != null) {
            dataChunk.v.put("icon.id", num);
        }
        dataChunk.putValue(this.iconStore, "icon.store");
        return dataChunk;
    }

    @Override // java.lang.Object
    public final String toString() {
        Integer num = this.iconId;
        String str = "";
        if (num != null) {
            // Example: label Food, query pizza and no icon give "Food|pizza|"; icon id 5 with a
            // null store gives "Food|pizza|5|null".
            str = "" + num + "|" + this.iconStore;
        }
        return this.label + "|" + this.query + "|" + str;
    }
}
