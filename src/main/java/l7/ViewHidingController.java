package l7;

import android.os.Handler;
import android.os.Looper;

import z7.ViewState;

/**
 * Hides the map buttons (viewState) a while after they were shown: hideRunnable, posted on
 * handler, hides them; setHidden shows or hides them at once.
 */
public class ViewHidingController implements ViewHidingInfo {
    public final ViewState viewState;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideRunnable = () -> setHidden(true);

    public ViewHidingController(ViewState viewState) {
        this.viewState = viewState;
    }

    /** Hides (true) or shows (false) the buttons now; a pending hide is dropped. */
    public void setHidden(boolean hidden) {
        this.handler.removeCallbacks(this.hideRunnable);
        this.viewState.shown = !hidden;
        this.viewState.refresh();
    }
}
