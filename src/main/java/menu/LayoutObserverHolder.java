package menu;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Cascading menu: a stack of popups (first is the root menu) shown from one anchor view.
 */
public class LayoutObserverHolder {
    /** Shown menu levels, root first. */
    public final List<MenuEntry> showingMenus = new ArrayList<>();
    /** Anchor the menus were shown from, or null when not shown. */
    public View shownAnchorView;

    /** True when the root menu's window is showing. */
    public boolean isShowing() {
        return showingMenus.size() > 0 && showingMenus.get(0).window.isShowing();
    }

    /** Dismisses all shown levels, innermost first, and forgets the anchor. */
    public void dismiss() {
        for (int i = showingMenus.size() - 1; i >= 0; i--) {
            MenuPopupWindow window = showingMenus.get(i).window;
            if (window.isShowing()) {
                window.dismiss();
            }
        }
        showingMenus.clear();
        shownAnchorView = null;
    }
}
