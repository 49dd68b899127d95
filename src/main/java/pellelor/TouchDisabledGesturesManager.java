/*
 * Gestures manager whose onTouchEvent always returns false without calling the superclass, so
 * touches passed to it reach none of its detectors.
 */
package pellelor;

import android.content.Context;
import android.view.MotionEvent;

import com.mapbox.android.gestures.AndroidGesturesManager;

public final class TouchDisabledGesturesManager extends AndroidGesturesManager {
    public TouchDisabledGesturesManager(Context context, boolean z) {
        super(context, z);
    }

    @Override // com.mapbox.android.gestures.AndroidGesturesManager
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
