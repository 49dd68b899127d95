package app.compose;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A view that replays its last motion event (as a move or hover move) so content that moved under
 * a still pointer sees it.
 */
public class RemindBeforeUnit extends View {
    public MotionEvent lastMotionEvent;
    public long lastEventTime;

    public RemindBeforeUnit(Context context) {
        super(context);
    }

    /** Dispatches a copy of event with the given action and time. */
    public void dispatchMotion(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        copy.setLocation(event.getX(), event.getY());
        try {
            if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) {
                dispatchGenericMotionEvent(copy);
            } else {
                dispatchTouchEvent(copy);
            }
        } finally {
            copy.recycle();
        }
    }
}
