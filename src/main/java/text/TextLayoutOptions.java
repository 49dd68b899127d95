package text;

/**
 * The parts of a Text call that are not passed one by one: the text itself, its alignment (Compose
 * TextAlign value, 0 = unspecified) and the minimum number of lines.
 */
public final class TextLayoutOptions {
    public final String text;
    public final int textAlign;
    public final int minLines;

    public TextLayoutOptions(String text, int textAlign, int minLines) {
        this.text = text;
        this.textAlign = textAlign;
        this.minLines = Math.max(1, minLines);
    }

    public TextLayoutOptions(String text) {
        this(text, 0, 1);
    }
}
