/*
 * Hosts the marketing layout and passes every touch to a MarketingTouchHandler, flagging whether
 * the screen has taken over the gesture. Down, up and cancel are passed on without intercepting,
 * so child click listeners still receive them. A move more than 10 px sideways from the down
 * position is intercepted. After that, onTouchEvent gets the remaining events and forwards them
 * with the flag set.
 */
package com.welrira.ui.activity.marketing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import pl.welrira.market.R;

public class MarketingScreen extends LinearLayout {
    /**
     * Must be a MarketingTouchHandler and must be set before any touch arrives, because each
     * handler casts it without a check.
     */
    public MotionEventListener motionEventListener;

    /**
     * X position of the last down event, used as the start of the drag distance.
     */
    public float downX;

    public MarketingScreen(Context context) {
        super(context);
        LayoutInflater.from(this.getContext()).inflate(R.layout.marketing_screen_layout, this, true);
    }

    public MarketingScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(this.getContext()).inflate(R.layout.marketing_screen_layout, this, true);
    }

    public MarketingScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(this.getContext()).inflate(R.layout.marketing_screen_layout, this, true);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        boolean move = false;

        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downX = event.getX();
        }

        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_CANCEL ||
                event.getActionMasked() == MotionEvent.ACTION_UP) {
            ((MarketingTouchHandler) this.motionEventListener).handleMotion(event, false);
            // Returning false lets taps reach the child views; the handler still sees the event
            // with move set to false.
            return false;
        }

        // intercept horizontal drags longer than 10 px
        float upX = event.getX();
        // For example, a down at x=100 and a move at x=112 gives a distance of 12, which is more
        // than 10, so the gesture is intercepted. A move to x=105 is not.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(this.downX - upX) > 10) {
            move = true;
        }

        ((MarketingTouchHandler) this.motionEventListener).handleMotion(event, move);

        return move;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        ((MarketingTouchHandler) this.motionEventListener).handleMotion(event, true);

        // Returns true so the remaining events of an intercepted gesture keep coming to this view.
        return true;
    }

    public void setMarketingScreenMotionEventListener(MotionEventListener listener) {
        this.motionEventListener = listener;
    }

    /**
     * Declares no methods, so the touch handlers reach the listener by casting it to
     * MarketingTouchHandler.
     */
    public interface MotionEventListener {
    }
}
