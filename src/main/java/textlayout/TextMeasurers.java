package textlayout;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;

/** Text measurers for composables written against the app composer. */
public final class TextMeasurers {
    private TextMeasurers() {
    }

    /** Compose's rememberTextMeasurer with its default cache size. */
    public static TextMeasurer rememberMeasurer(runtime.Composer composer) {
        return TextMeasurerHelperKt.rememberTextMeasurer(0, composer.real, 0, 1);
    }
}
