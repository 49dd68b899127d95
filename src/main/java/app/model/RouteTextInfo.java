/*
 * Holds a route token, a text, a style name and two arrays of location indexes for splits and
 * merges, read from or written to a DataChunk. The first constructor builds one in code with an
 * empty text, while the chunk constructor reads every field and keeps an absent route token or
 * style as null.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import org.jetbrains.annotations.NotNull;

public final class RouteTextInfo implements DataChunkable {
    public final ContentHash routeToken;
    public final String text;
    public final String style;
    public final int[] splitLocationsIdxs;
    public final int[] mergeLocationsIdxs;

    public RouteTextInfo(ContentHash routeToken, String style, int[] splitLocationsIdxs, int[] mergeLocationsIdxs) {
        this.routeToken = routeToken;
        // Only the chunk constructor fills text; instances built here always carry an empty one.
        this.text = "";
        this.style = style;
        this.splitLocationsIdxs = splitLocationsIdxs;
        this.mergeLocationsIdxs = mergeLocationsIdxs;
    }

    public RouteTextInfo(DataChunk data) {
        DataChunk routeTokenData = (DataChunk) data.map.get("route.token");
        this.routeToken = routeTokenData != null ? new ContentHash((DataChunk) data.map.get("route.token")) : null;
        this.text = (String) data.map.get("text");
        this.style = data.map.containsKey("style") ? (String) data.map.get("style") : null;
        // The index arrays are kept as read, so each is null when its key is missing.
        this.splitLocationsIdxs = (int[]) data.map.get("split.locations.idxs");
        this.mergeLocationsIdxs = (int[]) data.map.get("merge.locations.idxs");
    }

    @NotNull
    public DataChunk toDataChunk() {
        DataChunk result = new DataChunk();
        result.putChunk("route.token", routeToken);
        result.putValue(text, "text");
        result.putValue(style, "style");
        result.putValue(splitLocationsIdxs, "split.locations.idxs");
        result.putValue(mergeLocationsIdxs, "merge.locations.idxs");
        return result;
    }
}
