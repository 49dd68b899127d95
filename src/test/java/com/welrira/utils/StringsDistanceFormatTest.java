/*
 * Tests Strings.formatDistance and formatDistancePrecise. Both take kilometres and resources and
 * return text with an m or km unit; NaN or a negative input gives an empty string.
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

/** Distances on the route and place panels: metres rounded to a step, kilometres past a threshold. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringsDistanceFormatTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void shortDistancesRoundToStepAndLongOnesShowKilometres() {
        // The rounding step grows with distance: 487 m becomes 490 (tens), 774 m becomes 750
        // (fifties), 2340 m becomes 2300 (hundreds); 12 km is shown in kilometres.
        assertEquals("490 m", Strings.formatDistance(0.487, res));
        assertEquals("750 m", Strings.formatDistance(0.774, res));
        assertEquals("2300 m", Strings.formatDistance(2.34, res));
        assertEquals("12 km", Strings.formatDistance(12.0, res));
    }

    @Test
    public void unknownOrNegativeDistanceShowsNothing() {
        assertEquals("", Strings.formatDistance(Double.NaN, res));
        assertEquals("", Strings.formatDistance(-0.1, res));
        assertEquals("", Strings.formatDistancePrecise(Double.NaN, res));
    }

    @Test
    public void preciseDistanceKeepsOneDecimalBelowTenKilometres() {
        // 0.4996 km is 499.6 m, which rounds to 500 and stays in metres.
        assertEquals("500 m", Strings.formatDistancePrecise(0.4996, res));
        // 1.25 km rounds half up to 1.3, written with a dot by default or with the separator
        // given; 1.04 km gives 1.0, and the zero decimal is dropped.
        assertEquals("1.3 km", Strings.formatDistancePrecise(1.25, res));
        assertEquals("1,3 km", Strings.formatDistancePrecise(1.25, res, ","));
        assertEquals("1 km", Strings.formatDistancePrecise(1.04, res));
    }

    @Test
    public void preciseDistanceCarriesIntoWholeKilometres() {
        // 9.96 km rounds to 10.0 and is shown as whole kilometres; from there halves go up, so
        // 12.5 becomes 13.
        assertEquals("10 km", Strings.formatDistancePrecise(9.96, res));
        assertEquals("13 km", Strings.formatDistancePrecise(12.5, res));
    }
}
