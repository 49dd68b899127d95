package app.gmtdate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Month of a {@link GMTDate}, January first, each with its three-letter English name.
 */
public enum GMTMonth {
    JANUARY("Jan"),
    FEBRUARY("Feb"),
    MARCH("Mar"),
    APRIL("Apr"),
    MAY("May"),
    JUNE("Jun"),
    JULY("Jul"),
    AUGUST("Aug"),
    SEPTEMBER("Sep"),
    OCTOBER("Oct"),
    NOVEMBER("Nov"),
    DECEMBER("Dec");

    public static final GMTMonthCompanion Companion = new GMTMonthCompanion();
    /** All months in declaration order; index 0 is January, matching Calendar.MONTH. */
    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String value;

    GMTMonth(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /** Lookups by position and by short name. */
    public static final class GMTMonthCompanion {
        public final GMTMonth from(int ordinal) {
            return (GMTMonth) ENTRIES.get(ordinal);
        }

        public final GMTMonth from(String value) {
            for (GMTMonth month : values()) {
                if (month.value.equals(value)) {
                    return month;
                }
            }
            throw new IllegalStateException(("Invalid month: " + value).toString());
        }
    }
}
