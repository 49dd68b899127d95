package app.textinput;

import android.widget.TextView;

/** Holds the text view an emoji/text helper works on. */
public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
