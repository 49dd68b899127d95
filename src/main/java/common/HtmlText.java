package common;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/** HTML text in plain views. */
public final class HtmlText {
    private HtmlText() {
    }

    /** Shows {@code html} (simple markup such as font colours and underlines) in {@code view}. */
    public static void setHtml(TextView view, String html) {
        view.setText(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
