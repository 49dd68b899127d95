package O6;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The password visibility end icon of a text field (Material's PasswordToggleEndIconDelegate):
 * tapping it shows or hides the password (see ClickHandler); the icon is checked while the
 * password shows.
 */
public class s_2 {
    /** The text field, or null before it is attached. */
    public EditText f;
    /** The end icon view. */
    public final View icon;

    public s_2(EditText editText, View icon) {
        this.f = editText;
        this.icon = icon;
    }

    /** Brings the icon in line with the field: checked (activated) while the password shows. */
    public void q() {
        if (icon == null) {
            return;
        }
        EditText editText = this.f;
        boolean hidden = editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        icon.setActivated(editText != null && !hidden);
    }
}
