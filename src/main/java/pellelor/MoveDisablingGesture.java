/*
 * Extra gesture detector that watches raw touch events and re-enables the map's move detector on
 * ACTION_UP (action value 1), undoing the freeze applied by MapLongClickHandler.
 */
package pellelor;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.MotionEvent;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.BaseGesture;

public final class MoveDisablingGesture extends BaseGesture {
    public final com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap;

    public MoveDisablingGesture(com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap, Context context, AndroidGesturesManager androidGesturesManager) {
        super(context, androidGesturesManager);
        this.mapboxMap = mapboxMap;
    }

    @Override
    public final boolean analyzeEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Re-enable map panning once the finger is lifted
        if (event.getAction() == 1) {
            this.mapboxMap.getGesturesManager().getMoveGestureDetector().setEnabled(true);
        }
        // Returning false means this detector never claims the event, so other detectors still
        // process it.
        return false;
    }
}
