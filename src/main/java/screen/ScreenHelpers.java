package screen;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import runtime.Composer;

/** Screen-size checks for composables. */
public final class ScreenHelpers {
    /** Screens narrower than this many dp use the compact layouts (Material's compact width). */
    public static final int COMPACT_WIDTH_DP = 600;

    private ScreenHelpers() {
    }

    /**
     * Whether the current configuration is a compact-width screen (a phone in portrait): the
     * dialogs then stack their buttons vertically and use the narrow width.
     */
    public static boolean isCompact(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.screenWidthDp < COMPACT_WIDTH_DP;
    }

    /**
     * The text as an AnnotatedString: parts between <b> and </b> get the accent style, the rest
     * the plain style; the markers themselves are dropped. A text without markers is all plain.
     */
    public static androidx.compose.ui.text.AnnotatedString highlight(String text, androidx.compose.ui.text.SpanStyle accent,
            androidx.compose.ui.text.SpanStyle plain) {
        androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(16);
        String rest = text == null ? "" : text;
        while (!rest.isEmpty()) {
            int open = rest.indexOf("<b>");
            int close = open < 0 ? -1 : rest.indexOf("</b>", open + 3);
            if (open < 0 || close < 0) {
                appendStyled(builder, rest, plain);
                break;
            }
            appendStyled(builder, rest.substring(0, open), plain);
            appendStyled(builder, rest.substring(open + 3, close), accent);
            rest = rest.substring(close + 4);
        }
        return builder.toAnnotatedString();
    }

    private static void appendStyled(androidx.compose.ui.text.AnnotatedString.Builder builder, String part,
            androidx.compose.ui.text.SpanStyle style) {
        if (part.isEmpty()) {
            return;
        }
        int index = builder.pushStyle(style);
        builder.append(part);
        builder.pop(index);
    }
}
