package pairs;

/**
 * A selectable entry: the name shown to the user and the value it stands for (the route-type
 * choices in the route settings presenter carry the type id as value).
 */
public final class AuthInterceptor {
    public final String name;
    public final Object value;

    public AuthInterceptor(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /** The name shown to the user (the text of the entry's button). */
    public String getLabel() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthInterceptor)) return false;
        AuthInterceptor that = (AuthInterceptor) other;
        return java.util.Objects.equals(this.name, that.name) && java.util.Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.name, this.value);
    }
}
