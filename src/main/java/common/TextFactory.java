package common;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;

/** Builds the texts the map screen shows. */
public final class TextFactory {
    private TextFactory() {
    }

    /** Plain text as an AnnotatedString without styles. */
    public static AnnotatedString annotated(String text) {
        return new AnnotatedString(text, Collections.emptyList(), Collections.emptyList());
    }
}
