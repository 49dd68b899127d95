/*
 * Immutable value for a car's inspection reminder, converted from the stored
 * app.model.InspectionReminder by of and back by toReminder. Both pair the stored push, email and
 * navi flags with notificationReminder, emailReminder and calendarReminder, and carry the unit
 * across through ReminderUnit.
 */
package vehicledata;

import java.util.Date;
import java.util.Objects;

/** A car's technical inspection date and how (and how long before) the user is reminded of it. */
public final class Inspection {
    public final Date inspectionDate;
    public final ReminderUnit remindBeforeUnit;
    public final int remindBefore;
    public final boolean notificationReminder;
    public final boolean emailReminder;
    public final boolean calendarReminder;

    public Inspection(Date inspectionDate, ReminderUnit remindBeforeUnit, int remindBefore,
                      boolean notificationReminder, boolean emailReminder, boolean calendarReminder) {
        this.inspectionDate = inspectionDate;
        this.remindBeforeUnit = remindBeforeUnit;
        this.remindBefore = remindBefore;
        this.notificationReminder = notificationReminder;
        this.emailReminder = emailReminder;
        this.calendarReminder = calendarReminder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Inspection)) return false;
        Inspection other = (Inspection) o;
        // The date uses Objects.equals, so two null dates match; the unit is compared with ==.
        return Objects.equals(inspectionDate, other.inspectionDate) && remindBeforeUnit == other.remindBeforeUnit
                && remindBefore == other.remindBefore && notificationReminder == other.notificationReminder
                && emailReminder == other.emailReminder && calendarReminder == other.calendarReminder;
    }

    @Override
    public int hashCode() {
        return Objects.hash(inspectionDate, remindBeforeUnit, remindBefore, notificationReminder, emailReminder, calendarReminder);
    }

    @Override
    public String toString() {
        // Prints the period as count then unit, for example remindBefore=2 WEEK.
        return "Inspection(inspectionDate=" + inspectionDate + ", remindBefore=" + remindBefore + " " + remindBeforeUnit
                + ", notification=" + notificationReminder + ", email=" + emailReminder + ", calendar=" + calendarReminder + ")";
    }

    /**
     * The form's view of a stored inspection reminder: notification is the push reminder, calendar
     * the in-app (navi) reminder. Null stays null.
     */
    public static Inspection of(app.model.InspectionReminder stored) {
        if (stored == null) {
            return null;
        }
        // ReminderUnit.of turns a null stored period into WEEK, so a value built here never has a
        // null unit.
        return new Inspection(stored.inspectionDate, ReminderUnit.of(stored.remindBeforeUnit),
                stored.remindBeforePeriod, stored.remindPush, stored.remindEmail, stored.remindNavi);
    }

    /** The stored form of this inspection (see {@link #of}). */
    public app.model.InspectionReminder toReminder() {
        // A value made directly with a null unit is stored as weeks: with remindBefore 2 that
        // becomes 2 and StatsPeriod.values()[1].
        ReminderUnit unit = remindBeforeUnit == null ? ReminderUnit.WEEK : remindBeforeUnit;
        // The flags go in as calendar, notification, email, an order different from this class's
        // constructor; check it against InspectionReminder's parameters before reordering.
        return new app.model.InspectionReminder(inspectionDate, unit.toPeriod(), remindBefore,
                calendarReminder, notificationReminder, emailReminder);
    }
}
