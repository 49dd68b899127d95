/*
 * Checks DateFormats output in Polish. Class setup switches the default locale and enables pl in
 * LocaleResolver before any test touches DateFormats; teardown undoes the same three steps in
 * reverse. Dates come from a cleared Calendar, so seconds and milliseconds are zero.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import app.core2.LocaleResolver;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Trip list dates: weekday date with a capitalised first letter, and HH:mm times. */
public class DateFormatsTest {

    /**
     * Kept so teardown can restore the JVM's locale, since Locale.setDefault also affects test
     * classes run later.
     */
    private static Locale savedDefault;

    @BeforeClass
    public static void usePolishBeforeTheFormattersLoad() {
        // The formatters take their locale when DateFormats loads; Polish weekdays are lowercase.
        savedDefault = Locale.getDefault();
        // This must come before DateFormats is first used in the JVM, or the formatters keep
        // whatever locale was default then.
        Locale.setDefault(new Locale("pl", "PL"));
        LocaleResolver.supportedLanguages.add("pl");
        LocaleResolver.enabled.set(true);
    }

    @AfterClass
    public static void restoreLocale() {
        LocaleResolver.enabled.set(false);
        LocaleResolver.supportedLanguages.remove("pl");
        Locale.setDefault(savedDefault);
    }

    /**
     * month is Calendar's zero-based constant, hence Calendar.FEBRUARY; clear() drops the current
     * time so only the given fields are set.
     */
    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTime();
    }

    @Test
    public void weekdayDateStartsWithCapitalLetter() {
        // 17 February 2018 is a Saturday: lowercase sobota gains a capital S, followed by a comma
        // and dd.MM.yyyy.
        assertEquals("Sobota, 17.02.2018", DateFormats.formatDate(at(2018, Calendar.FEBRUARY, 17, 12, 0)));
    }

    @Test
    public void timeIsHoursAndMinutes() {
        // The 24-hour clock keeps the minute's leading zero: 14 and 5 give 14:05.
        assertEquals("14:05", DateFormats.formatTime(at(2018, Calendar.FEBRUARY, 17, 14, 5)));
    }
}
