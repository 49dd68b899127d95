/*
 * Routes a click on a ScreenTitle icon to one of the title's stored Runnables, picked by the
 * action code given at construction. A null Runnable makes the click do nothing, except for the
 * left icon. Codes 0 and 3 both run the right-icon action; 1 and any other code run the
 * additional-icon action.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.welrira.view.ScreenTitle;

public final class IconClickListener implements View.OnClickListener {
    public final int action;
    public final ScreenTitle screenTitle;

    public IconClickListener(ScreenTitle screenTitle, int i) {
        this.action = i;
        this.screenTitle = screenTitle;
    }

    @Override
    public final void onClick(View view) {
        Runnable runnable;
        Context baseContext;
        switch (this.action) {
            case 0:
                Runnable runnable2 = this.screenTitle.pressedIconRightAction;
                if (runnable2 != null) {
                    runnable2.run();
                    return;
                }
                return;
            case 1:
                Runnable runnable3 = this.screenTitle.pressedAdditionalIconAction;
                if (runnable3 != null) {
                    runnable3.run();
                    return;
                }
                return;
            // Left icon: without a custom action, it falls back to back navigation on the hosting
            // Activity.
            case 2:
                ScreenTitle screenTitle = this.screenTitle;
                runnable = screenTitle.pressedIconLeftAction;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                // Only one ContextWrapper level is unwrapped. If neither the context nor its base
                // context is an Activity, the click is ignored.
                boolean isActivity = screenTitle.getContext() instanceof Activity;
                baseContext = screenTitle.getContext();
                if (!isActivity) {
                    baseContext = ((ContextWrapper) baseContext).getBaseContext();
                }
                if (baseContext instanceof Activity) {
                    ((Activity) baseContext).onBackPressed();
                    return;
                }
                return;
            case 3:
                Runnable runnable4 = this.screenTitle.pressedIconRightAction;
                if (runnable4 != null) {
                    runnable4.run();
                    return;
                }
                return;
            default:
                Runnable runnable5 = this.screenTitle.pressedAdditionalIconAction;
                if (runnable5 != null) {
                    runnable5.run();
                    return;
                }
                return;
        }
    }
}
