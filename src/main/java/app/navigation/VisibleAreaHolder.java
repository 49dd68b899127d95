/*
 * Holds one mutable visible-area Rect, which stays null until some caller assigns it.
 */
package app.navigation;

import android.graphics.Rect;

public final class VisibleAreaHolder {
   public Rect visibleArea;
}
