package app.actionbar;

import android.view.Menu;
import androidx.appcompat.view.WindowCallbackWrapper;

/** The toolbar action bar's menu: filled from the window callback (DeferredTask kind 21). */
public class ToolbarMenuController {
    public final WindowCallbackWrapper windowCallback;
    private final Menu menu;

    public ToolbarMenuController(WindowCallbackWrapper windowCallback, Menu menu) {
        this.windowCallback = windowCallback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
