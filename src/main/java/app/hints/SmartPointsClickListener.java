/*
 * Permanently hides the smart points map menu entry and collapses its view when clicked. The
 * handler adds SMART_POINTS to the hidden entries saved in preferences, then animates the view's
 * height from its measured height to zero over one second. A mode 0 AnimatorCallbackAdapter sets
 * the view GONE and runs the finish handler when the animation ends or is cancelled.
 */
package app.hints;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.animation.ViewUpdateListener;
import app.gps.HideRunnable;
import app.settings.prefs.AppPreferenceStore;
import app.util.ResponseUtil;

import java.util.ArrayList;

public final class SmartPointsClickListener implements View.OnClickListener {
    public final AppPreferenceStore settings;
    public final View target;
    public final HideRunnable onFinish;

    public SmartPointsClickListener(
            AppPreferenceStore settings,
            View target,
            HideRunnable onFinish
    ) {
        this.settings = settings;
        this.target = target;
        this.onFinish = onFinish;
    }

    @Override
    public final void onClick(View v) {
        AppPreferenceStore settings = this.settings;
        HideRunnable onFinish = this.onFinish;
        MapMenuEntry MAP_MENU_ENTRY_SMART_POINTS = MapMenuEntry.SMART_POINTS;
        ArrayList hiddenEntries = ResponseUtil.getHiddenEntries(settings);
        // The entry is appended without checking whether the list already holds it.
        hiddenEntries.add(MAP_MENU_ENTRY_SMART_POINTS);
        ResponseUtil.saveHiddenEntries(settings, hiddenEntries);

        AnimatorCallbackAdapter animatorCallbackAdapter = new AnimatorCallbackAdapter(this.target, this.target.getHeight(), onFinish);
        // INVISIBLE keeps the view's layout space while its height shrinks, so the content
        // vanishes at once and the space around it closes gradually.
        this.target.setVisibility(View.INVISIBLE);
        int[] values = { this.target.getMeasuredHeight(), 0 };
        ValueAnimator newValueAnimator = ValueAnimator.ofInt(values);
        newValueAnimator.addUpdateListener(new ViewUpdateListener(this.target, 1));
        newValueAnimator.addListener(animatorCallbackAdapter);
        newValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        newValueAnimator.setDuration(1000L);
        newValueAnimator.start();
    }
}
