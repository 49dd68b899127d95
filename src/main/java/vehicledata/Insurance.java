/*
 * Immutable value for a car's insurance policy: start and end dates, policy number, and when and
 * how the user is reminded before it ends. Equality, hashing and the text form all cover the same
 * eight fields, so instances built from equal values match as map keys and set members.
 */
package vehicledata;

import java.util.Date;
import java.util.Objects;

/** A car's insurance policy period, its number and how (and how long before its end) the user is reminded. */
public final class Insurance {
    /**
     * The Date objects are kept as passed, not copied, so changing one later alters this value's
     * equality and hash.
     */
    public final Date startDate;
    public final Date endDate;
    public final ReminderUnit remindBeforeUnit;
    public final int remindBefore;
    public final boolean notificationReminder;
    public final boolean emailReminder;
    public final boolean calendarReminder;
    public final String policyNumber;

    public Insurance(Date startDate, Date endDate, ReminderUnit remindBeforeUnit, int remindBefore,
                     boolean notificationReminder, boolean emailReminder, boolean calendarReminder, String policyNumber) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.remindBeforeUnit = remindBeforeUnit;
        this.remindBefore = remindBefore;
        this.notificationReminder = notificationReminder;
        this.emailReminder = emailReminder;
        this.calendarReminder = calendarReminder;
        this.policyNumber = policyNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Insurance)) return false;
        Insurance other = (Insurance) o;
        // Dates and the policy number go through Objects.equals, so null matches null; the unit is
        // compared with ==.
        return Objects.equals(startDate, other.startDate) && Objects.equals(endDate, other.endDate)
                && remindBeforeUnit == other.remindBeforeUnit && remindBefore == other.remindBefore
                && notificationReminder == other.notificationReminder && emailReminder == other.emailReminder
                && calendarReminder == other.calendarReminder && Objects.equals(policyNumber, other.policyNumber);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals reads, keeping equal instances on equal hashes.
        return Objects.hash(startDate, endDate, remindBeforeUnit, remindBefore, notificationReminder, emailReminder,
                calendarReminder, policyNumber);
    }

    @Override
    public String toString() {
        // The policy number appears in full in this text.
        return "Insurance(startDate=" + startDate + ", endDate=" + endDate + ", remindBefore=" + remindBefore + " "
                + remindBeforeUnit + ", notification=" + notificationReminder + ", email=" + emailReminder
                + ", calendar=" + calendarReminder + ", policyNumber=" + policyNumber + ")";
    }
}
