package menu;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * List popup of a menu that remembers whether it is modal, so anchor-tracking code can skip
 * modal popups.
 */
public class MenuPopupWindow extends ListPopupWindow {
    /** Whether the popup is modal; mirrors {@link #setModal(boolean)}. */
    public boolean modal;

    public MenuPopupWindow(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        this.modal = modal;
    }
}
