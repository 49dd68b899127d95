package app.style;

/** The known style properties. */
public final class Attr {
    /** Layout weight, a Number. */
    public static final Property weight = new Property("weight");

    private Attr() {
    }
}
