/*
 * Holds a start and end date, stored in a DataChunk as millisecond values under start and end.
 * Equality and hashing cover both dates and allow null.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.Date;

public final class TimeRange implements DataChunkable {
    public final Date start;
    public final Date end;

    public TimeRange(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Both keys must hold Long values; a missing one fails when unboxed for the Date constructor.
     */
    public TimeRange(DataChunk data) {
        this.start = new Date((Long) data.map.get("start"));
        this.end = new Date((Long) data.map.get("end"));
    }

    // Object

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TimeRange o = (TimeRange) obj;
        if (end == null) {
            if (o.end != null)
                return false;
        } else if (!end.equals(o.end))
            return false;
        if (start == null) {
            if (o.start != null)
                return false;
        } else if (!start.equals(o.start))
            return false;
        return true;
    }

    /**
     * With both dates null the result is 31 * 31 = 961, since each null adds zero.
     */
    public int hashCode() {
        int h;
        h = 31 + ((end == null) ? 0 : end.hashCode());
        h = 31 * h + ((start == null) ? 0 : start.hashCode());
        return h;
    }

    // DataChunkable

    public DataChunk toDataChunk() {
        DataChunk data = new DataChunk();
        // Both dates must be non-null when writing, since getTime is called on each.
        data.putLong(start.getTime(), "start");
        data.putLong(end.getTime(), "end");
        return data;
    }

    public String toString() {
        return String.valueOf(start) + " - " + String.valueOf(end);
    }

}
