package app.layout;

import android.view.View;

/**
 * Window insets shared by the composables of one view: counts its users and keeps the attach
 * listener that (re)installs the insets listeners, so the last user can remove them.
 */
public final class WindowInsetsHolder {
    /** Number of composables using the holder; listeners are removed when it drops to zero. */
    public int accessCount;

    public final View.OnAttachStateChangeListener attachListener;

    public WindowInsetsHolder(View.OnAttachStateChangeListener attachListener) {
        this.attachListener = attachListener;
    }
}
