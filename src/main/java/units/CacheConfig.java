package units;

/**
 * A density snapshot (pixels per dp and the font scale) kept by text caches, so a cached entry
 * can be checked against the current density by value.
 */
public final class CacheConfig {
    public final float density;
    public final float fontScale;

    public CacheConfig(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheConfig
                && Float.compare(((CacheConfig) other).density, this.density) == 0
                && Float.compare(((CacheConfig) other).fontScale, this.fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.density) * 31 + Float.hashCode(this.fontScale);
    }

    @Override
    public String toString() {
        return "Density(density=" + this.density + ", fontScale=" + this.fontScale + ")";
    }
}
