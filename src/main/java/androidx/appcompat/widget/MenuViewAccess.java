package androidx.appcompat.widget;

import android.view.MenuItem;
import android.view.ViewParent;
import androidx.appcompat.view.menu.MenuBuilder;
import app.delegate.ToolbarMenuBridge;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.widget.MenuItemClickListener;
import app.widget.ToolbarClickBridge;
import app.widget.ToolbarMenuListener;

/**
 * Reads the package-access listeners of appcompat's ActionMenuView and Toolbar and presents them as
 * the app's menu listener types.
 */
public final class MenuViewAccess {
    private MenuViewAccess() {
    }

    /**
     * The menu view's item click listener as a bridge to its toolbar, or null when none is set.
     * A menu view whose parent is not a toolbar gives null too.
     */
    public static MenuItemClickListener clickListener(ActionMenuView menuView) {
        ActionMenuView.OnMenuItemClickListener listener = menuView.mOnMenuItemClickListener;
        ViewParent parent = menuView.getParent();
        if (listener == null || !(parent instanceof Toolbar)) {
            return null;
        }
        return new ToolbarClickBridge((Toolbar) parent);
    }

    /** Offers the item to the toolbar's menu providers; true when one of them handled it. */
    public static boolean dispatchItemSelected(Toolbar toolbar, MenuItem item) {
        return toolbar.mMenuHostHelper.onMenuItemSelected(item);
    }

    /** The toolbar's own menu item click listener, or null. */
    public static ToolbarMenuListener menuListener(Toolbar toolbar) {
        Toolbar.OnMenuItemClickListener listener = toolbar.mOnMenuItemClickListener;
        if (listener == null) {
            return null;
        }
        return new ToolbarMenuBridge(new ToolbarMenuBridge.Host(
                new ToolbarMenuBridge.CallbackWrapper((featureId, item) -> listener.onMenuItemClick(item))));
    }

    /** The menu view's menu builder callback as the app's MenuCallback, or null. */
    public static MenuCallback menuCallback(ActionMenuView menuView) {
        MenuBuilder.Callback callback = menuView.mMenuBuilderCallback;
        if (callback == null) {
            return null;
        }
        return new MenuCallback() {
            @Override
            public boolean onItemSelected(MenuModel menu, MenuItem menuItem) {
                return callback.onMenuItemSelected(menu, menuItem);
            }

            @Override
            public void onModeChanged(MenuModel menu) {
                callback.onMenuModeChange(menu);
            }
        };
    }
}
