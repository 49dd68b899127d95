package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * Spinner that shows its items in its own {@link SpinnerDropdown} list popup.
 */
public class DropdownSpinner extends Spinner {
    public final SpinnerDropdown popup;

    public DropdownSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new SpinnerDropdown(context, this);
    }

    /** The popup that lists the items. */
    public SpinnerDropdown getInternalPopup() {
        return popup;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        // Spinner adapters are almost always list adapters too (ArrayAdapter, BaseAdapter).
        if (adapter instanceof ListAdapter) {
            popup.setAdapter((ListAdapter) adapter);
        }
    }

    @Override
    public boolean performClick() {
        if (!popup.isShowing()) {
            popup.show(getTextDirection(), getTextAlignment());
        }
        return true;
    }
}
