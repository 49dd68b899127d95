/*
 * Touch listener that makes the search bar clear (mode 0) or drop (any other mode) its editor
 * focus on every touch event. It always returns false, so the event is not consumed and still
 * reaches the view's own handling.
 */
package app.search2;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchHandler implements View.OnTouchListener {
    public final int mode;
    public final SearchBarView owner;

    public ViewTouchHandler(SearchBarView dispatcher, int i) {
        this.mode = i;
        this.owner = dispatcher;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                SearchBarView.clearEditorFocus(this.owner);
                return false;
            default:
                SearchBarView.dropEditorFocus(this.owner);
                return false;
        }
    }
}
