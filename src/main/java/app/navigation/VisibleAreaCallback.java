/*
 * Declares one callback that receives a changed visible area as a Rect.
 */
package app.navigation;

import android.graphics.Rect;

public interface VisibleAreaCallback {

    void onVisibleAreaChanged2(Rect areas2);
}
