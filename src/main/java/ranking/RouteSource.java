package ranking;

import app.model.ContentHash;

/** Where a ranked route comes from: the content hash of its definition, or null when unknown. */
public final class RouteSource {
    public final ContentHash hash;

    public RouteSource(ContentHash hash) {
        this.hash = hash;
    }
}
