/*
 * Serves two gesture behaviours from one listener, chosen by kind. Kind 0 treats target as a
 * LocationHelper and consumes double taps; the other kinds treat target as a NaviSlidingPanel.
 * Kind 1 consumes downs, replays flings as scrolls and clears the panel's drag flags on single tap
 * up. A double tap with any kind other than 0 clears the same flags and then returns the default
 * result.
 */
package gesture;

import media.OffloadSupport;

import kotlin.jvm.internal.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.welrira.view.sliding.panel.NaviSlidingPanel;

import app.route5.LocationHelper;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
   public final int kind;
   public final Object target;

    public GestureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        switch (this.kind) {
           case 0:
               Intrinsics.checkNotNullParameter(e, "e");
               e.getX();
               ((LocationHelper) this.target).getClass();
               e.getY();
                return true;
           default:
              // After the primary flag is cleared, gapless is also cleared unless the secondary
              // flag is set: (true, false, true) becomes (false, false, false), while (true, true,
              // true) becomes (false, true, true).
              OffloadSupport offloadSupport = ((NaviSlidingPanel) this.target).dragFlags;

              offloadSupport.primaryFormatSupported = false;
              if (!offloadSupport.secondaryFormatSupported && offloadSupport.gaplessSupported) {
                 offloadSupport.gaplessSupported = false;
              }

               return super.onDoubleTap(e);
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        switch (this.kind) {
           case 1:
              return true;
           default:
              return super.onDown(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.kind) {
           case 1:
              // A fling is replayed as one vertical scroll at a fifteenth of its speed with the
              // sign reversed, so velocityY 300 gives distanceY -20; velocityX is ignored.
              float velocityFactor = 15.0F;
              float velocity = velocityY / velocityFactor;
              this.onScroll(e1, e2, 0.0F, -velocity);
              return true;
           default:
              return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.kind) {
           case 1:
              NaviSlidingPanel panel = (NaviSlidingPanel) this.target;
              if (!panel.dragging && distanceY != 0.0F) {
                 panel.getClass();
                 throw null;
              }
                 return true;
           default:
              return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        switch (this.kind) {
           case 1:
              // Same flag clearing as the double-tap path, followed by the default result.
              OffloadSupport offloadSupport = ((NaviSlidingPanel)this.target).dragFlags;

              offloadSupport.primaryFormatSupported = false;
              if (!offloadSupport.secondaryFormatSupported && offloadSupport.gaplessSupported) {
                 offloadSupport.gaplessSupported = false;
              }

              return super.onSingleTapUp(e);
           default:
              return super.onSingleTapUp(e);
        }
    }
}
