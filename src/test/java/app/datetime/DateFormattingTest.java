/*
 * Tests of DateFormatting.INSTANCE formatting an epoch-millisecond date with an explicit pattern
 * or with a skeleton, caching into a map the caller supplies. As the expected keys show,
 * formatters are cached under "P:" + pattern + language tag, and skeletons resolved to patterns
 * under "S:" + skeleton + tag.
 */
package app.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.time.temporal.UnsupportedTemporalTypeException;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Locale date formatting by pattern or skeleton, with formatters and patterns cached in one map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateFormattingTest {

    // 2024-03-05T23:30:00Z: the date is taken in UTC, so it stays 5 March.
    private static final long DATE = 1_709_681_400_000L;

    @Test
    public void formatsPatternInUtcAndCachesFormatterPerLocale() {
        LinkedHashMap<String, Object> cache = new LinkedHashMap<>();

        String text = DateFormatting.INSTANCE.formatWithPattern(DATE, "dd.MM.yyyy", Locale.US, cache);

        assertEquals("05.03.2024", text);
        // The parts are joined with no separator: "P:" + "dd.MM.yyyy" + "en-US".
        assertTrue(cache.containsKey("P:dd.MM.yyyyen-US"));
        Object formatter = cache.get("P:dd.MM.yyyyen-US");
        DateFormatting.INSTANCE.formatWithPattern(DATE, "dd.MM.yyyy", Locale.US, cache);
        // A second call for the same pattern and locale reuses the cached formatter object; a
        // German locale then adds a second entry.
        assertSame(formatter, cache.get("P:dd.MM.yyyyen-US"));
        DateFormatting.INSTANCE.formatWithPattern(DATE, "dd.MM.yyyy", Locale.GERMANY, cache);
        assertEquals(2, cache.size());
    }

    @Test
    public void skeletonIsOrderedForLocaleAndBothEntriesCached() {
        LinkedHashMap<String, Object> cache = new LinkedHashMap<>();

        // For US, skeleton MMMd resolves to "MMM d", cached under S:, and the date is then
        // formatted through that pattern, which caches a formatter under P:MMM den-US.
        String text = DateFormatting.INSTANCE.formatWithBestPattern(DATE, "MMMd", Locale.US, cache);

        assertEquals("Mar 5", text);
        assertEquals("MMM d", cache.get("S:MMMden-US"));
        assertTrue(cache.containsKey("P:MMM den-US"));
    }

    @Test
    public void timeFieldsAreRejected() {
        // HH:mm needs an hour-of-day field, which the date-only value does not have, so java.time
        // throws UnsupportedTemporalTypeException.
        assertThrows(UnsupportedTemporalTypeException.class,
                () -> DateFormatting.INSTANCE.formatWithPattern(DATE, "HH:mm", Locale.US, new LinkedHashMap<>()));
    }
}
