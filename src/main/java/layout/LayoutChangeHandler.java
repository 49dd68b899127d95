package layout;

import android.view.View;

import app.hints.DrawerToggle;
import app.hints.SliderMenuHelper;
import registration.RegistrationBaseActivity;

/**
 * Layout change listener bound to a target; kind selects what it does:
 * <ul>
 *   <li>1: on the registration screen's compose view (target RegistrationBaseActivity), keeps the
 *   activity's scale factor at the view's height to width ratio, so the background video fills
 *   the view as it is laid out again (rotation, window resize).</li>
 * </ul>
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.kind == 4) {
            DrawerToggle toggle = ((SliderMenuHelper) this.target).getDrawerToggle();
            // The toggle exists only once the menu was built with a drawer layout.
            if (toggle != null) {
                toggle.syncState();
            }
            return;
        }
        if (this.kind != 1) {
            throw new IllegalStateException("LayoutChangeHandler kind " + this.kind + " has no body");
        }
        int width = right - left;
        int height = bottom - top;
        // A view not yet measured has no ratio; the one from the display metrics stays.
        if (width > 0 && height > 0) {
            ((RegistrationBaseActivity) this.target).scaleFactor.setFloatValue(height / (float) width);
        }
    }
}
