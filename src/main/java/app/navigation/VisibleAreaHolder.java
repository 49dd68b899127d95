package app.navigation;

import geometry.ScreenRect;

/**
 * Mutable holder for the current visible area; the value may be null until it is set.
 */
public final class VisibleAreaHolder {
   public ScreenRect visibleArea;
}
