/*
 * Drag callback for a SwipeDismissBehavior. It decides which view may be captured and limits
 * dragging to the horizontal sides that the swipe direction and layout direction allow. It fades
 * the view as it moves away, and on release settles it either back at its start or a full width
 * off to one side. capturedLeft, recorded at capture, is the origin for clamping, fading and the
 * release decision, so onViewCaptured must run before the others. activePointerId ties the drag to
 * one pointer until release.
 */
package app.ui.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import behavior.DataChunk;
import app.ui4.UiHelper;
import views.ViewHelpers;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends UiHelper {
    public final SwipeDismissBehavior swipeBehavior;
    public int capturedLeft;
    /**
     * A value of -1 means no pointer holds the view, which lets any pointer capture it.
     */
    public int activePointerId;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        super(0);
        this.swipeBehavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        WeakHashMap weakHashMap = ViewHelpers.viewMap;
        int minLeft;
        int maxLeft;
        // Layout direction 1 is right-to-left.
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = this.swipeBehavior.swipeDirection;
        // Limit the drag range to the side(s) allowed by the swipe direction and layout direction.
        if (direction == 0) {
            if (isRtl) {
                minLeft = this.capturedLeft - view.getWidth();
                maxLeft = this.capturedLeft;
            } else {
                minLeft = this.capturedLeft;
                maxLeft = view.getWidth() + minLeft;
            }
        } else if (direction != 1) {
            minLeft = this.capturedLeft - view.getWidth();
            maxLeft = this.capturedLeft + view.getWidth();
        } else if (!isRtl) {
            minLeft = this.capturedLeft - view.getWidth();
            maxLeft = this.capturedLeft;
        } else {
            minLeft = this.capturedLeft;
            maxLeft = view.getWidth() + minLeft;
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // The vertical position is pinned to the view's current top.
        return view.getTop();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.capturedLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            // The flag is true only for the duration of the parent's
            // requestDisallowInterceptTouchEvent call.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        float startDistance = width * swipeDismissBehavior.alphaStartSwipeDistance;
        float endDistance = view.getWidth() * swipeDismissBehavior.alphaEndSwipeDistance;
        float distance = Math.abs(left - this.capturedLeft);
        // Alpha is 1 up to startDistance, 0 from endDistance on, and linear in between. Example:
        // width 200 with fractions 0.1 and 0.6 gives 20 and 120, so a distance of 70 gives alpha
        // 0.5.
        if (distance <= startDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= endDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean dismiss = true;
        int targetLeft;
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        // With any horizontal velocity, the view is dismissed only when the fling points toward an
        // allowed side; direction 2 allows either side.
        if (xVelocity != 0.0f) {
            WeakHashMap weakHashMap = ViewHelpers.viewMap;
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = swipeDismissBehavior.swipeDirection;
            if (direction != 2) {
                boolean towardsAllowedSide = true;
                if (direction != 0) {
                    if (direction != 1 || (isRtl ? !(xVelocity > 0.0f) : !(xVelocity < 0.0f))) {
                        towardsAllowedSide = false;
                    }
                } else if (isRtl) {
                    if (!(xVelocity < 0.0f)) {
                        towardsAllowedSide = false;
                    }
                } else if (!(xVelocity > 0.0f)) {
                    towardsAllowedSide = false;
                }
                dismiss = towardsAllowedSide;
            }
        } else {
            int distance = view.getLeft() - this.capturedLeft;
            // With no velocity, the view is dismissed once it is dragged at least half its width.
            // Example: width 300 rounds to 150, so a drag of 150 dismisses and 149 does not.
            if (Math.abs(distance) < Math.round(view.getWidth() * 0.5f)) {
                dismiss = false;
            }
        }
        if (dismiss) {
            // The view settles to the right only when the velocity is not negative and the view is
            // at or right of its start; otherwise it goes a full width to the left.
            if (!(xVelocity < 0.0f) && view.getLeft() >= this.capturedLeft) {
                targetLeft = this.capturedLeft + width;
            } else {
                targetLeft = this.capturedLeft - width;
            }
        } else {
            targetLeft = this.capturedLeft;
        }
        // The task is posted only when settleCapturedViewAt reports that the view still has to
        // move, and it carries the dismiss decision to the next animation frame.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            DataChunk dataChunk = new DataChunk(swipeDismissBehavior, view, dismiss);
            WeakHashMap weakHashMap2 = ViewHelpers.viewMap;
            view.postOnAnimation(dataChunk);
        }
    }

    @Override
    public final void onStateChanged(int state) {
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int currentPointerId = this.activePointerId;
        // A view is captured when no pointer is active, or the same pointer returns, and the
        // behavior accepts the view.
        return (currentPointerId == -1 || currentPointerId == pointerId) && this.swipeBehavior.canSwipeDismissView(view);
    }
}
