package app.menu;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

/** A popup that shows a menu and its open submenus side by side. */
public class CascadingPopup {
    /** Runs delayed submenu work; tokens are the menus it was posted for. */
    public final Handler handler;
    /** The menus shown, outermost first. */
    public final ArrayList<ShownMenuInfo> shownMenus = new ArrayList<>();
    /** Set while a following menu is being closed because another submenu opens. */
    public boolean closeImmediately;

    public CascadingPopup() {
        this(new Handler(Looper.getMainLooper()));
    }

    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }
}
