package t8;

import android.view.MotionEvent;
import android.view.View;

import com.welrira.view.MapButtonsContainer;

/**
 * Touches on the map's menu button: a press dismisses the menu hint; the touch is not consumed,
 * so the button still gets its click. kind is the constructor the container was made with.
 */
public final class MenuTouchListener implements View.OnTouchListener {
    public final MapButtonsContainer container;
    public final int kind;

    public MenuTouchListener(MapButtonsContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.container.dismissHint();
        }
        return false;
    }
}
