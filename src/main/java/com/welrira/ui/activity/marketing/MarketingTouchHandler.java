package com.welrira.ui.activity.marketing;

import android.view.MotionEvent;

/**
 * Hears the touches of a {@link MarketingScreen} and turns a finished horizontal swipe into a
 * step change of the marketing carousel: a swipe to the left shows the next step, a swipe to the
 * right the previous one.
 */
public final class MarketingTouchHandler implements MarketingScreen.MotionEventListener {
    public final MarketingActivity activity;
    /** Where the current gesture went down. */
    public float downX;

    public MarketingTouchHandler(MarketingActivity activity) {
        this.activity = activity;
    }

    /**
     * Called for each event the screen sees; dragging is true once the screen took the gesture
     * over as a horizontal drag.
     */
    public void handleMotion(MotionEvent event, boolean dragging) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float distance = event.getX() - this.downX;
                if (dragging && Math.abs(distance) > 10) {
                    this.activity.advanceSteps(distance < 0);
                }
                break;
            default:
                break;
        }
    }
}
