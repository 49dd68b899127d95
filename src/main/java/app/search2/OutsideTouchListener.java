/*
 * A touch listener for a SearchFragment: when the view model's hint state is true, it clears that
 * state and hides the keyboard. Both kinds run the same steps. It always returns false, so the
 * touch is not consumed and the touched view still handles it.
 */
package app.search2;

import android.view.MotionEvent;
import android.view.View;
import app.util.ResponseUtil;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final int kind;
    public final SearchFragment fragment;

    public OutsideTouchListener(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                SearchFragment searchFragment = this.fragment;
                // The check limits the keyboard hide to touches that actually change the hint
                // state.
                if (searchFragment.getViewModel().getHintState().get()) {
                    searchFragment.getViewModel().getHintState().set(false);
                    ResponseUtil.hideKeyboard(searchFragment.getViewModel());
                }
                return false;
            }
            default: {
                SearchFragment searchFragment = this.fragment;
                if (searchFragment.getViewModel().getHintState().get()) {
                    searchFragment.getViewModel().getHintState().set(false);
                    ResponseUtil.hideKeyboard(searchFragment.getViewModel());
                }
                return false;
            }
        }
    }
}
