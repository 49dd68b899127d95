package O6;

import android.view.View;
import android.widget.EditText;

/**
 * The "clear text" end icon of a text field (Material's ClearTextEndIconDelegate): the icon shows
 * while the field has focus and holds text; tapping it clears the text (see ClickHandler).
 */
public class c_2 {
    /** The text field, or null before it is attached. */
    public EditText i;
    /** The end icon view. */
    public final View icon;

    public c_2(EditText editText, View icon) {
        this.i = editText;
        this.icon = icon;
    }

    /** Shows or hides the icon to match the field (refreshIconState). */
    public void q() {
        t(u());
    }

    /** Shows or hides the icon (animateIcon). */
    public void t(boolean visible) {
        if (icon == null) {
            return;
        }
        icon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Whether the icon should show: the field (or the icon) has focus and the field holds text. */
    public boolean u() {
        EditText editText = this.i;
        return editText != null
                && (editText.hasFocus() || (icon != null && icon.hasFocus()))
                && editText.getText() != null
                && editText.getText().length() > 0;
    }
}
