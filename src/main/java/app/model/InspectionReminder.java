/*
 * Describes an inspection date, how long before it to remind, and through which channels, and
 * converts all of this to and from a DataChunk. toDataChunk writes the date as epoch milliseconds,
 * the unit as its StatsPeriod code and the other fields under dotted keys. The chunk constructor
 * reads the same keys and maps the stored code back to a StatsPeriod constant.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.Date;
import java.util.Objects;
import java.util.TreeMap;

public final class InspectionReminder implements DataChunkable {

    public final Date inspectionDate;
    public final StatsPeriod remindBeforeUnit;
    public final int remindBeforePeriod;
    public final boolean remindNavi;
    public final boolean remindPush;
    public final boolean remindEmail;

    /**
     * Compares all six fields; the date goes through Objects.equals, so two null dates count as
     * equal, and the unit is compared by reference.
     */
    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof InspectionReminder)) return false;

        InspectionReminder rhs = (InspectionReminder) o;

        if (!Objects.equals(inspectionDate, rhs.inspectionDate)) return false;
        if (remindBeforePeriod != rhs.remindBeforePeriod) return false;
        if (remindBeforeUnit != rhs.remindBeforeUnit) return false;
        if (remindNavi != rhs.remindNavi) return false;
        if (remindPush != rhs.remindPush) return false;
        if (remindEmail != rhs.remindEmail) return false;

        return true;
    }

    @Override
    public final DataChunk toDataChunk() {

        DataChunk chunk = new DataChunk();

        // A null date leaves the "inspection.date" key out entirely instead of writing a null
        // entry.
        if (inspectionDate != null) chunk.putLong(inspectionDate.getTime(), "inspection.date");

        chunk.putInt(remindBeforeUnit.code, "remind.before.unit");
        chunk.putInt(remindBeforePeriod, "remind.before.period");

        chunk.putBoolean("remind.navi", remindNavi);
        chunk.putBoolean("remind.push", remindPush);
        chunk.putBoolean("remind.email", remindEmail);

        return chunk;
    }

    public InspectionReminder(Date inspectionDate, StatsPeriod remindBeforeUnit, int remindBeforePeriod, boolean remindNavi, boolean remindPush, boolean remindEmail) {

        this.inspectionDate = inspectionDate;
        this.remindBeforeUnit = remindBeforeUnit;
        this.remindBeforePeriod = remindBeforePeriod;
        this.remindNavi = remindNavi;
        this.remindPush = remindPush;
        this.remindEmail = remindEmail;
    }

    public InspectionReminder(DataChunk chunk) {

        TreeMap<String, Object> vals = chunk.values;

        {
            Date inspectionDate = new Date((Long) vals.get("inspection.date"));
            this.inspectionDate = inspectionDate;
        }

        // The unit is stored as its integer code, so the loop scans StatsPeriod.values() and keeps
        // the first constant whose code matches; a code that no constant carries throws
        // IllegalArgumentException.
        int remindBeforeUnit = (Integer) vals.get("remind.before.unit");

        StatsPeriod found = null;

        for (StatsPeriod val : StatsPeriod.values()) {

            if (val.code == remindBeforeUnit) {

                found = val;
                break;
            }
        }

        if (found == null) {

            throw new IllegalArgumentException();
        }
        this.remindBeforeUnit = found;

        {
            // Each unboxing cast here throws NullPointerException when its key is missing from the
            // chunk, so the period and the three flags are required keys.
            int remindBeforePeriod = (Integer) vals.get("remind.before.period");
            this.remindBeforePeriod = remindBeforePeriod;
        }
        {
            boolean remindNavi = (Boolean) vals.get("remind.navi");
            this.remindNavi = remindNavi;
        }
        {
            boolean remindPush = (Boolean) vals.get("remind.push");
            this.remindPush = remindPush;
        }
        {
            boolean remindEmail = (Boolean) vals.get("remind.email");
            this.remindEmail = remindEmail;
        }
    }
}
