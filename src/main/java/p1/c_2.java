package p1;

import androidx.compose.ui.text.AnnotatedString;

/**
 * The styled-text builder under the short name the minified code uses (Compose's
 * AnnotatedString.Builder): f pushes a span style, c appends text, e pops back to a pushed
 * style, g builds the text.
 */
public final class c_2 {
    public final AnnotatedString.Builder builder = new AnnotatedString.Builder();

    /** Pushes {@code style} for the text appended next; answers its index for {@link #e}. */
    public int f(G_2 style) {
        return builder.pushStyle(style.style);
    }

    /** Appends {@code text}. */
    public void c(String text) {
        builder.append(text);
    }

    /** Pops the styles pushed since (and including) the one with {@code index}. */
    public void e(int index) {
        builder.pop(index);
    }

    /** The text built so far, with its styles. */
    public AnnotatedString g() {
        return builder.toAnnotatedString();
    }
}
