package O6;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The drop-down arrow end icon of an exposed drop-down field (Material's
 * DropdownMenuEndIconDelegate): tapping the icon opens or closes the list; the icon is checked
 * while the list is open.
 */
public class i_2 {
    /** The drop-down field, or null before it is attached. */
    public AutoCompleteTextView field;
    /** The end icon view. */
    public final View icon;
    /** Whether the field has focus. */
    public boolean l;
    /** Whether the list was just dismissed by a touch, so the next icon tap must not reopen it. */
    public boolean m;
    /** Whether the icon is checked (the list is open). */
    public boolean checked;

    public i_2(AutoCompleteTextView field, View icon) {
        this.field = field;
        this.icon = icon;
    }

    /** Brings the icon's state in line with the field's (refreshIconState). */
    public void q() {
        if (icon != null) {
            icon.setActivated(l || checked);
        }
    }

    /** Checks or unchecks the icon (setEndIconChecked). */
    public void t(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            q();
        }
    }

    /** Opens the list when it is closed and closes it when it is open (showHideDropdown). */
    public void u() {
        AutoCompleteTextView field = this.field;
        if (field == null) {
            return;
        }
        if (m) {
            m = false;
            return;
        }
        t(!checked);
        if (checked) {
            field.requestFocus();
            field.showDropDown();
        } else {
            field.dismissDropDown();
        }
    }
}
