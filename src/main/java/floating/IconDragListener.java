/*
 * Turns gestures on a floating overlay icon into actions and moves its window. onDown records the
 * window's x and y from its WindowManager.LayoutParams. Each onScroll adds the raw pointer
 * movement since the gesture's first event to that start point and clamps the result to the
 * display. It then runs the drag action and pushes the new layout to the WindowManager. Confirmed
 * single taps and double taps each run their own action.
 */
package floating;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class IconDragListener extends GestureDetector.SimpleOnGestureListener {
  public final FloatingIconAction onDoubleTapAction;
  public final FloatingIconAction onDragAction;
  public final FloatingIconAction onSingleTapAction;
  public final ViewGroup iconView;
  public final WindowManager windowManager;
  /**
   * Window position captured on touch down; onScroll offsets from it by the total movement, not
   * step by step, so int truncation of each step does not build up.
   */
  public int startX;
  public int startY;

  public IconDragListener(ViewGroup iconView, WindowManager windowManager, FloatingIconAction onSingleTapAction,
      FloatingIconAction onDoubleTapAction, FloatingIconAction onDragAction) {
    super();
    Intrinsics.checkNotNullParameter(iconView, "mainIconView");
    this.iconView = iconView;
    this.windowManager = windowManager;
    this.onSingleTapAction = onSingleTapAction;
    this.onDoubleTapAction = onDoubleTapAction;
    this.onDragAction = onDragAction;
  }

  @Override
  public final boolean onDoubleTap(MotionEvent event) {
    Intrinsics.checkNotNullParameter(event, "e");
    this.onDoubleTapAction.invoke();
    return true;
  }

  @Override
  public final boolean onDown(MotionEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    ViewGroup.LayoutParams iconViewLayoutParams = this.iconView.getLayoutParams();
    // Without layout params, startX and startY keep their previous values and the default
    // handler's answer is returned.
    if (iconViewLayoutParams != null) {
      // The cast requires the icon to have been added through a WindowManager; other layout params
      // throw ClassCastException.
      WindowManager.LayoutParams iconViewLayoutParams2 = (WindowManager.LayoutParams) iconViewLayoutParams;
      this.startX = iconViewLayoutParams2.x;
      this.startY = iconViewLayoutParams2.y;
      return true;
    }
    return super.onDown(event);
  }

  @Override
  public final boolean onScroll(MotionEvent firstEvent, MotionEvent lastEvent, float distanceX, float distanceY) {
    Intrinsics.checkNotNullParameter(lastEvent, "event2");
    ViewGroup viewGroup = this.iconView;
    ViewGroup.LayoutParams iconViewLayoutParams = viewGroup.getLayoutParams();
    WindowManager.LayoutParams iconViewLayoutParams2 = null;
    if (iconViewLayoutParams != null) {
      iconViewLayoutParams2 = (WindowManager.LayoutParams) iconViewLayoutParams;
    }
    if (iconViewLayoutParams2 == null) {
      return super.onScroll(firstEvent, lastEvent, distanceX, distanceY);
    }
    // With no first event the movement cannot be measured, so the scroll is reported as not
    // handled and the window stays put.
    if (firstEvent == null) {
      return false;
    }

    Rect rect = new Rect();
    int[] viewLocation = new int[2];
    viewGroup.getLocationOnScreen(viewLocation);
    viewGroup.getLocalVisibleRect(rect);
    // Offsetting the local visible rect by the on-screen location gives screen bounds, though only
    // its width and height are used as the clamp margins.
    rect.offset(viewLocation[0], viewLocation[1]);

    Point point = new Point();
    WindowManager windowManager = this.windowManager;
    windowManager.getDefaultDisplay().getSize(point);
    // Keep the icon fully on screen while dragging
    iconViewLayoutParams2.x = Math.min(Math.max(0, this.startX + ((int) (lastEvent.getRawX() - firstEvent.getRawX()))), point.x - rect.width());

    // Example: startY 100 and a finger moved up 150 px gives -50, floored to 0. On a 2000 px
    // display with a 150 px tall visible rect, y is capped at 1850. If the rect is taller than the
    // display, the negative cap wins over the floor.
    iconViewLayoutParams2.y = Math.min(Math.max(0, this.startY + ((int) (lastEvent.getRawY() - firstEvent.getRawY()))), point.y - rect.height());

    this.onDragAction.invoke();
    windowManager.updateViewLayout(viewGroup, iconViewLayoutParams2);
    return super.onScroll(firstEvent, lastEvent, distanceX, distanceY);
  }

  /**
   * Confirmed means the double-tap timeout passed with no second tap, so a double tap fires only
   * onDoubleTapAction, never this one.
   */
  @Override
  public final boolean onSingleTapConfirmed(MotionEvent event) {
    Intrinsics.checkNotNullParameter(event, "e");
    this.onSingleTapAction.invoke();
    return true;
  }
}
