/*
 * Passes every touch on a view to an IconGestureDetector and returns its result, so the detector
 * decides whether the touch is consumed.
 */
package floating;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GestureTouchListener implements View.OnTouchListener {
  public final IconGestureDetector detector;
  public final int mode;

  public GestureTouchListener(IconGestureDetector iconGestureDetector, int i) {
    this.mode = i;
    this.detector = iconGestureDetector;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    switch (this.mode) {
      // Mode 0 first asserts the event is non-null and throws if it is not; other modes forward
      // without the check.
      case 0:
            Intrinsics.checkNotNull(event);
            return this.detector.onTouchEvent(event);
      default:
            return this.detector.onTouchEvent(event);
    }
  }
}
