/*
 * Pairs a number of minutes with an optional TimeRange, serialised under "mins" and "time.window".
 * equals and hashCode both use the minutes and the window, and both treat a null window as a valid
 * value, so instances compare and hash consistently.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class TimeWindowLimit implements DataChunkable {
    public TimeWindowLimit(int minutes, TimeRange timeRange) {
        this.minutes = minutes;
        this.timeWindow = timeRange;
    }

    public TimeWindowLimit(DataChunk chunk) {

        // "mins" is required; a missing value throws NullPointerException on unboxing.
        this.minutes = (int)((Integer)chunk.map.get("mins"));
        DataChunk rangeData = (DataChunk)chunk.map.get("time.window");
        TimeRange range;

        // An absent window chunk leaves timeWindow null rather than building an empty range.
        if(rangeData == null) {
            range = null;
        }
        else {
            range = new TimeRange(rangeData);
        }

        this.timeWindow = range;
    }

    public final boolean equals(Object other) {
        boolean timeRange;

        if(this == other) {
            timeRange = true;
        }
        else if(other == null) {
            timeRange = false;
        }
        else if(TimeWindowLimit.class != other.getClass()) {
            timeRange = false;
        }
        else {
            final TimeWindowLimit limit = (TimeWindowLimit)other;

            if(this.minutes != limit.minutes) {
                timeRange = false;
            }
            else {
                TimeRange timeWindowA = limit.timeWindow;
                TimeRange timeWindowB = this.timeWindow;
                // Two null windows count as equal, and a null window never equals a non-null one.
                if(timeWindowB == null) {
                    timeRange = timeWindowA == null;
                }
                else {
                    timeRange = timeWindowB.equals(timeWindowA);
                }
            }
        }

        return timeRange;
    }

    public final int hashCode() {
        int prime = 31;
        // Example: 30 minutes with no window gives (30 + 31) * 31 + 0 = 1891. A window adds its
        // own hash on top of that.
        int hashCode = (this.minutes + prime) * prime;
        TimeRange range = this.timeWindow;
        int rangeHashCode;

        if(range == null) {
            rangeHashCode = 0;
        }
        else {
            rangeHashCode = range.hashCode();
        }
        return hashCode + rangeHashCode;
    }

    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putInt(this.minutes, "mins");
        chunk.putChunk("time.window", this.timeWindow);
        return chunk;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        TimeRange range = this.timeWindow;
        // A null window prints as "null", giving text such as "null (30)".
        builder.append(range);
        builder.append(" (");
        builder.append(this.minutes);
        builder.append(")");
        return builder.toString();
    }


    public final int minutes;
    public final TimeRange timeWindow;


}
