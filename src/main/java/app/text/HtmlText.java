package app.text;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Html_androidKt;

/** Turns an HTML message (for example a banner text from the server) into styled Compose text. */
public final class HtmlText {
    private HtmlText() {
    }

    /** The styled text of the HTML; null when there is no message. */
    public static AnnotatedString fromHtml(String html) {
        if (html == null) {
            return null;
        }
        return Html_androidKt.fromHtml(AnnotatedString.Companion, html, null, null);
    }
}
