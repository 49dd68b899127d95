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
        return "Inspection(inspectionDate=" + inspectionDate + ", remindBefore=" + remindBefore + " " + remindBeforeUnit
                + ", notification=" + notificationReminder + ", email=" + emailReminder + ", calendar=" + calendarReminder + ")";
    }
}
