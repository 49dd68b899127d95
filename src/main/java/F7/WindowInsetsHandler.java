package F7;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.hints.SliderMenuHelper;
import app.map.MapLayoutController;

/**
 * Window insets listener of the map screen's decor view: while the system bars are shown, the
 * slider menu is padded by them (top to the header, left to the content, bottom to the footer).
 * The insets are passed on unchanged.
 */
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public final MapLayoutController controller;
    public final SliderMenuHelper menu;
    public final Activity activity;
    public final int kind;

    public WindowInsetsHandler(MapLayoutController controller, SliderMenuHelper menu, Activity activity, int kind) {
        this.controller = controller;
        this.menu = menu;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Hidden bars take no room, so the menu keeps the spacing SystemBarsCoroutine set then.
        if (!this.controller.systemBarsHidden) {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            this.menu.setPadding(bars.top, bars.left, bars.bottom);
        }
        return insets;
    }
}
