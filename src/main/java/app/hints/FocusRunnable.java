/*
 * Runs deferred focus work for a HintsController, with kind choosing the task. Kind 0 focuses the
 * controller's pending activeView, shows the soft keyboard and clears activeView so a second run
 * does nothing. Any other kind searches dropdownViews after the current selection for the first
 * view whose resolved RoutePoint has neither a GPS fix nor a display name and focuses it, or
 * returns without focusing when none is left.
 */
package app.hints;

import android.view.inputmethod.InputMethodManager;

import app.permission.KeyboardVisibilityListener;
import app.pointlist.RoutePoint;
import com.welrira.view.HintsTextView;

public final class FocusRunnable implements Runnable {
    public final int kind;
    public final HintsController owner;

    public FocusRunnable(HintsController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {  // focuses the pending view and shows the soft keyboard
                if (this.owner.activeView != null) {
                    this.owner.activeView.requestFocus();
                    this.owner.activeView.setCursorVisible(true);
                    InputMethodManager imm = (InputMethodManager)this.owner.iconProvider.activity.getSystemService("input_method");
                    // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                    imm.showSoftInput(this.owner.activeView, 1);
                    this.owner.activeView = null;
                }
                break;
            }
            default: {
                // moves focus to the next field that has neither a GPS fix nor a name
                HintsController controller = this.owner;
                // selectedIndex moves forward by exactly one; the loop below advances only the
                // local index.
                int index = controller.selectedIndex + 1;
                controller.selectedIndex = index;
                HintsTextView view;
                while (true) {
                    if (index >= controller.dropdownViews.size()) {
                        return;
                    }
                    if (index >= controller.dropdownViews.size()) {
                        HintsTextView lastView = controller.lastView;
                        HintViewState state = (HintViewState) controller.viewStates.get(lastView);
                        if (state != null) {
                            state.actionView.requestFocus();
                            KeyboardVisibilityListener iconProvider = controller.iconProvider;
                            iconProvider.hideKeyboard();
                        }
                        return;
                    }
                    view = (HintsTextView) controller.dropdownViews.get(index);
                    RoutePoint point = controller.labelResolver.resolve(view);
                    // Example: with selectedIndex 1, if views 2 and 3 resolve to points with a GPS
                    // fix and view 4 has neither fix nor name, focus lands on view 4.
                    if (!point.hasGps() && point.getDisplayName() == null) {
                        break;
                    }
                    ++index;
                }

                view.requestFocus();
                break;
            }
        }
    }
}
