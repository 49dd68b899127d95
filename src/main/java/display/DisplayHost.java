package display;

import android.graphics.drawable.Drawable;

import com.welrira.ui.graphics.DrawableKey;

/** A screen drawing the shared map icons and window background. */
public interface DisplayHost {
    /** Loads the icon named by the key. */
    Drawable loadDrawable(DrawableKey key);

    /** Which screen wins when several want the display. */
    byte getScreenPriority();

    /** The colour resource of the window background. */
    int getBackgroundColorRes();
}
