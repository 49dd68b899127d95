/*
 * ViewGroup that intercepts every touch so its children never receive one; onLayout is empty, so
 * children are not positioned.
 */
package app.permission;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

public final class TouchBlockerLayout extends ViewGroup {
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    public TouchBlockerLayout(Context context) {
        super(context);
    }
}
