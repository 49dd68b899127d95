package textspans;

import android.text.Annotation;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/** Builds the multi-line contact texts of the place details (phones, web pages, e-mails). */
public final class TextSpans {
    private TextSpans() {
    }

    /**
     * Appends one entry as its own line: the label is shown (the value when there is no label),
     * and the value is kept on the text as an Annotation named "value", so a tap handler can read
     * the number or address behind the label.
     */
    public static void appendSpan(String label, String value, SpannableStringBuilder builder) {
        String text = label != null && label.length() != 0 ? label : value;
        if (text == null || text.length() == 0) {
            return;
        }
        if (builder.length() != 0) {
            builder.append('\n');
        }
        int start = builder.length();
        builder.append(text);
        if (value != null) {
            builder.setSpan(new Annotation("value", value), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
