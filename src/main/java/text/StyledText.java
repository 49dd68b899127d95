package text;

/**
 * A piece of text with optional styling: a colour (ARGB) and a text appearance style resource;
 * null means the default.
 */
public final class StyledText {
    public final CharSequence text;
    public final Integer color;
    public final Integer style;

    public StyledText(CharSequence text, Integer color, Integer style) {
        this.text = text;
        this.color = color;
        this.style = style;
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
