/*
 * Immutable cache key that matches on icon type identity, icon id and variant.
 */
package app.icon.cache;

public final class IconKey {
    public final int iconId;
    public final int variant;
    public final IconType type;

    public IconKey(IconType type, int iconId, int variant) {
        this.type = type;
        this.iconId = iconId;
        this.variant = variant;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconKey)) {
            return false;
        }
        IconKey key = (IconKey) other;
        return this.type == key.type && this.iconId == key.iconId && this.variant == key.variant;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: variant 0 and id 5 give ((0 + 31) * 31 + 5) * 31 = 29946, plus the type's hash.
        return ((((this.variant + 31) * 31) + this.iconId) * 31) + this.type.hashCode();
    }
}
