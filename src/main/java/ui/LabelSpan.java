package ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The "show more" / "show less" label appended to an expandable text: drawn in the text view's
 * link colour without an underline. A tap on it needs no handling of its own: the text view
 * toggles between its short and full text on any tap, the label's included.
 */
public final class LabelSpan extends ClickableSpan {
    public final TextView view;
    public final int kind;

    public LabelSpan(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        // The tap reaches the text view's own touch handling, which does the toggle.
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
