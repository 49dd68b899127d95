package app.net.http;

/**
 * Key of a list kept in a {@link ListStore}. A store that keeps a single list ignores it.
 */
public final class CacheKey {
    public final String name;

    public CacheKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && java.util.Objects.equals(name, ((CacheKey) o).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "CacheKey(" + name + ")";
    }
}
