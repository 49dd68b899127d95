/*
 * Tests the time-span formats of Strings. formatTimeSpanLong turns seconds into hours and minutes
 * text rounded to the nearest minute, and its extra flags change the zero case and the spacing.
 * formatTimeSpan and formatTimeSpanShort give colon-separated two-digit fields.
 */
package com.welrira.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Travel times on the place panels and car-park list: seconds rounded to minutes, hours split off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringsTimeSpanFormatTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void travelTimeRoundsToMinutesAndSplitsHours() {
        // 3690 s is 61.5 min, which rounds to 62, i.e. 1 h 2 min; 3599 s rounds to 60 min and
        // shows as 1 h with no 0 min.
        assertEquals("1 h 2 min", Strings.formatTimeSpanLong(3690, res));
        assertEquals("1 h", Strings.formatTimeSpanLong(3599, res));
        assertEquals("45 min", Strings.formatTimeSpanLong(2700, res));
    }

    @Test
    public void veryShortTimeIsZeroUnlessProtected() {
        // 20 s rounds to 0 min; the first extra flag raises it to 1 min, and the second puts a
        // hair space between number and unit.
        assertEquals("0 min", Strings.formatTimeSpanLong(20, res));
        assertEquals("1 min", Strings.formatTimeSpanLong(20, res, true, false));
        assertEquals("1" + Strings.HAIR_SPACE + "min", Strings.formatTimeSpanLong(20, res, true, true));
    }

    @Test
    public void clockStyleSpansArePaddedToTwoDigits() {
        // 3725 s is 1 h 2 min 5 s; 3750 s is 62.5 min, which rounds to 63 and shows as hours and
        // minutes, 01:03.
        assertEquals("01:02:05", Strings.formatTimeSpan(3725));
        assertEquals("01:03", Strings.formatTimeSpanShort(3750));
    }
}
