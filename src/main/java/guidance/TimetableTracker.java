package guidance;

import android.content.Context;

import model.TransitSegment;

/** Follows a public transport trip's segments; index is the current segment (-1 before the first). */
public class TimetableTracker {
    public final Context context;
    public TransitSegment[] segments;
    public int index = -1;

    public TimetableTracker(Context context) {
        this(context, new TransitSegment[0]);
    }

    public TimetableTracker(Context context, TransitSegment[] segments) {
        this.context = context;
        this.segments = segments == null ? new TransitSegment[0] : segments;
    }

    /** The segment being travelled, or null. */
    public TransitSegment current() {
        return index >= 0 && index < segments.length ? segments[index] : null;
    }

    /** Moves to the next segment; false at the end. */
    public boolean advance() {
        if (index + 1 >= segments.length) {
            return false;
        }
        index++;
        return true;
    }
}
