package display;

/** A value as shown on screen: its text and whether it is to be highlighted. */
public final class DisplayValue {
    public final CharSequence text;
    public final boolean highlighted;

    public DisplayValue(CharSequence text, boolean highlighted) {
        this.text = text;
        this.highlighted = highlighted;
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
