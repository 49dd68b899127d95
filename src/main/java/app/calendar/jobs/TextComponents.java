/*
 * Forwards a Material 3 text call with styled text to l3.c, handing on every argument, the
 * composer and the three flag words unchanged, so callers reach l3.c under a readable name.
 */
package app.calendar.jobs;

import java.util.Map;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function1;

/** Material 3 {@code Text} of styled text, under the name the dashboard's composables call it ({@link l3#c}). */
public final class TextComponents {
    /**
     * Never instantiated; the class only carries the static entry point.
     */
    private TextComponents() {
    }

    /**
     * The parameter order matches l3.c exactly, since the call below passes them positionally.
     */
    public static void text(AnnotatedString text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
                            int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style,
                            runtime.Composer composer, int changed, int changed1, int defaults) {
        l3.c(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
