/*
 * GestureDetector that also reports raw press and release. ACTION_DOWN runs onPressAction and
 * ACTION_UP runs onReleaseAction before the event reaches normal detection and its
 * IconDragListener.
 */
package floating;

import registration.RegistrationLambda;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class IconGestureDetector extends GestureDetector {
  public final FloatingIconAction onPressAction;
  public final RegistrationLambda onReleaseAction;

  public IconGestureDetector(Context context, IconDragListener onTouch, FloatingIconAction onPressAction, RegistrationLambda onReleaseAction) {
    super(context, onTouch);
    this.onPressAction = onPressAction;
    this.onReleaseAction = onReleaseAction;
    // With long press off, holding still never switches the detector into long-press handling, so
    // later moves still arrive as scrolls.
    setIsLongpressEnabled(false);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent ev) {
    Intrinsics.checkNotNullParameter(ev, "ev");
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        this.onPressAction.invoke();
        break;
      case MotionEvent.ACTION_UP:
        this.onReleaseAction.invoke();
        break;
      default:
    }
    return super.onTouchEvent(ev);
  }
}
