package popup;

import android.widget.PopupWindow;

/**
 * The task of an {@link AlertDialogBuilder}: the popup stops making room for the input method,
 * so its list may cover the keyboard, and the shown window is laid out again.
 */
public final class NavigationSegment implements Runnable {
    public final AlertDialogBuilder owner;

    public NavigationSegment(AlertDialogBuilder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PopupWindow popup = owner.popup;
        if (popup.getContentView() != null && popup.isShowing()) {
            popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            popup.update();
        }
    }
}
