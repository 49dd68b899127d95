package app.model;

/**
 * Hash helpers for catalog items.
 */
public final class ItemBase {
    private ItemBase() {
    }

    /** The same as {@link HashedReference#hashOf}: the item's object hash, or an empty digest for null. */
    public static VersionDigest hashOf(HashedReference item) {
        return HashedReference.hashOf(item);
    }
}
