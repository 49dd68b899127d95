package app.calendar.jobs;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function1;

/**
 * Material 3 plain {@code Text} for the map card composables, which pass the font weight in its
 * minified wrapper ({@link u1.s_2}); everything else goes to {@link l3#b} as it is.
 */
public final class TextComposable {
    private TextComposable() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, u1.s_2 fontWeight,
                            FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
                            TextStyle style, runtime.Composer composer, int changed, int changed1, int defaults) {
        l3.b(text, modifier, color, fontSize, fontWeight != null ? fontWeight.weight : null, fontFamily,
                letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults);
    }
}
