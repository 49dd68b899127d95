package app.style;

/** A style: a set of property values. */
public final class Style {
    public final Attributes attributes;

    public Style(Attributes attributes) {
        this.attributes = attributes;
    }
}
