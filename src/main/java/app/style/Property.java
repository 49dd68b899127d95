package app.style;

/** A named style property, used as a key of Attributes.values. */
public final class Property {
    public final String name;

    public Property(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
