/*
 * Converts an optional epoch-millisecond value into a GMTDate by reading each field from a
 * Calendar fixed to the GMT zone and root locale; a null argument leaves the calendar at the
 * current time.
 */
package app.gmtdate;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class GmtDateFactory {

    public static final TimeZone GMT_ZONE = TimeZone.getTimeZone("GMT");

    public static final GMTDate fromTimestamp(Long timestamp) {
        Calendar gmtCalendar = Calendar.getInstance(GMT_ZONE, Locale.ROOT);
        Intrinsics.checkNotNull(gmtCalendar);
        if (timestamp != null) {
            gmtCalendar.setTimeInMillis(timestamp.longValue());
        }
        int zoneOffset = gmtCalendar.get(Calendar.ZONE_OFFSET);
        // For the GMT zone both offsets are zero, so the timestamp stored below equals the
        // calendar's millis.
        int offset = gmtCalendar.get(Calendar.DST_OFFSET) + zoneOffset;
        int second = gmtCalendar.get(Calendar.SECOND);
        int minute = gmtCalendar.get(Calendar.MINUTE);
        int hour = gmtCalendar.get(Calendar.HOUR_OF_DAY);
        // Calendar counts Sunday=1 to Saturday=7; adding 5 modulo 7 maps Monday (2) to index 0 and
        // Sunday (1) to index 6.
        int dayOfWeek = (gmtCalendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        GMTDayOfWeek.Companion.getClass();
        GMTDayOfWeek gMTDayOfWeek = (GMTDayOfWeek) GMTDayOfWeek.ENTRIES.get(dayOfWeek);
        int dayOfMonth = gmtCalendar.get(Calendar.DAY_OF_MONTH);
        int dayOfYear = gmtCalendar.get(Calendar.DAY_OF_YEAR);
        GMTMonth.Companion.getClass();
        // Calendar.MONTH is zero-based, January being 0, so it indexes GMTMonth.ENTRIES directly.
        GMTMonth gMTMonth = (GMTMonth) GMTMonth.ENTRIES.get(gmtCalendar.get(Calendar.MONTH));
        int year = gmtCalendar.get(Calendar.YEAR);
        long rawTime = gmtCalendar.getTimeInMillis() + offset;
        return new GMTDate(second, minute, hour, gMTDayOfWeek, dayOfMonth, dayOfYear, gMTMonth, year, rawTime);
    }
}
