package menu;

import android.view.View;

/**
 * Single-level menu shown in one popup from an anchor view.
 */
public class LayoutObserverTracker {
    public final MenuPopupWindow popup;
    /** Anchor the popup was shown from, or null when not shown. */
    public View shownAnchorView;

    public LayoutObserverTracker(MenuPopupWindow popup) {
        this.popup = popup;
    }

    /** True when the popup is showing. */
    public boolean isShowing() {
        return popup.isShowing();
    }

    /** Dismisses the popup when it is showing. */
    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
