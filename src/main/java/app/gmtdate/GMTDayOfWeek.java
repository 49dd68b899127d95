package app.gmtdate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Day of the week of a {@link GMTDate}, Monday first, each with its three-letter English name.
 */
public enum GMTDayOfWeek {
    MONDAY("Mon"),
    TUESDAY("Tue"),
    WEDNESDAY("Wed"),
    THURSDAY("Thu"),
    FRIDAY("Fri"),
    SATURDAY("Sat"),
    SUNDAY("Sun");

    public static final GMTDayOfWeekCompanion Companion = new GMTDayOfWeekCompanion();
    /** All days in declaration order; index 0 is Monday. */
    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String value;

    GMTDayOfWeek(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /** Lookups by position and by short name. */
    public static final class GMTDayOfWeekCompanion {
        public final GMTDayOfWeek from(int ordinal) {
            return (GMTDayOfWeek) ENTRIES.get(ordinal);
        }

        public final GMTDayOfWeek from(String value) {
            for (GMTDayOfWeek day : values()) {
                if (day.value.equals(value)) {
                    return day;
                }
            }
            throw new IllegalStateException(("Invalid day of week: " + value).toString());
        }
    }
}
