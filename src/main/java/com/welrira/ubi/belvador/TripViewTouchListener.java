/*
 * Touch listener whose result is fixed by the action code given at construction: code 3 returns
 * false so the touch is not consumed, and every other code, unknown ones included, returns true
 * and consumes it. The static reads in some branches do not change the result.
 */
package com.welrira.ubi.belvador;

import android.view.MotionEvent;
import android.view.View;

import com.welrira.ubi.ui.TripDetailsFragment;
import org.slf4j.Logger;
import trips.TripCounter;
import belvador.ui.TripViewData;

public final class TripViewTouchListener implements View.OnTouchListener {

    public final int clickAction;

    public TripViewTouchListener(int i) {
        this.clickAction = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.clickAction) {
            case 0: {
                TripViewData viewData = BelvaDorFormatter.firstView;
                return true;
            }
            case 1: {
                int count = TripCounter.count;
                return true;
            }
            case 2:
                return true;
            case 3: {
                Logger logger = TripDetailsFragment.logger;
                return false;
            }
            default: {
                Logger logger = TripDetailsFragment.logger;
                return true;
            }
        }
    }
}
