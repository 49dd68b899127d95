/*
 * Feeds SpeedWarningState a series of speeds against one limit and records whether each update
 * raises the speeding alert. The tolerance comes from the stored warning level, read through
 * SettingsHolder. The alert fires on the second consecutive update above limit plus tolerance, and
 * only once per stretch. It is armed again by dropping below that speed or by a new limit holder.
 */
package app.guidance2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.chunk.DataChunk;
import app.geo.tiles.SectionLimit;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.speedlimit.SpeedLimitHolder;

/** Speeding alert during guidance: once per stretch over the limit plus the chosen tolerance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedWarningStateTest {

    /**
     * Builds the limit the way the server sends it, as a DataChunk read by SectionLimit. Only the
     * km/h value changes between tests.
     */
    private static SpeedLimitHolder limit(float kmh) {
        DataChunk chunk = new DataChunk();
        chunk.putInt(7, "identifier");
        chunk.putFloat("limit", kmh);
        chunk.putInt(3, "icon.id");
        return new SpeedLimitHolder(new SectionLimit(chunk));
    }

    /** The state with the speed warning level setting (index into SpeedLimits.LIMITS). */
    private static SpeedWarningState state(Integer level) {
        // Each call makes a fresh store on the Robolectric application. With null the level is
        // left unset, so its packaged default applies.
        PackagePreferenceStore settings = new PackagePreferenceStore(RuntimeEnvironment.getApplication());
        if (level != null) {
            settings.putInt(SettingKey2.SPEED_LIMIT_WARNING_LEVEL, level);
        }
        return new SpeedWarningState(new SettingsHolder(settings), null);
    }

    private static List<Boolean> drive(SpeedWarningState state, SpeedLimitHolder limit, float... speeds) {
        List<Boolean> alerts = new ArrayList<>();
        for (float speed : speeds) {
            // The same state sees every speed in order, so each result depends on the calls before
            // it.
            alerts.add(state.checkSpeedWarning(limit, speed));
        }
        return alerts;
    }

    @Test
    public void alertsOnceOnTheSecondUpdateOverTheTolerance() {
        // level 2: 10 km/h over the limit is tolerated
        SpeedWarningState state = state(2);

        // With a threshold of 50 + 10, the first 65 only starts the stretch and the second one
        // alerts. 66 and 70 stay within the same stretch, so they stay silent.
        assertEquals(List.of(false, true, false, false), drive(state, limit(50), 65, 65, 66, 70));
    }

    @Test
    public void speedExactlyAtTheToleranceNeverAlerts() {
        SpeedWarningState state = state(2);

        // 60 equals 50 + 10, which does not count as over the tolerance.
        assertEquals(List.of(false, false, false), drive(state, limit(50), 60, 60, 60));
    }

    @Test
    public void droppingBackUnderTheToleranceArmsTheNextAlert() {
        SpeedWarningState state = state(2);
        SpeedLimitHolder limit = limit(50);

        // 55 is below 60 and ends the stretch, so the next pair of 65 readings alerts again on its
        // second reading.
        assertEquals(List.of(false, true, false, false, true), drive(state, limit, 65, 65, 55, 65, 65));
    }

    @Test
    public void newLimitArmsTheNextAlertWhileStillSpeeding() {
        SpeedWarningState state = state(2);

        assertEquals(List.of(false, true), drive(state, limit(50), 65, 65));
        // A new holder for 40 starts over even though 65 was already too fast: one silent update,
        // then the alert.
        assertEquals(List.of(false, true, false), drive(state, limit(40), 65, 65, 65));
    }

    @Test
    public void packagedLevelAndUnknownLevelsTurnAlertsOff() {
        // No level, level 6 and level -1 all stay silent even at 150, which treats 6 and -1 as
        // unknown levels.
        assertEquals(List.of(false, false, false), drive(state(null), limit(50), 150, 150, 150));
        assertEquals(List.of(false, false, false), drive(state(6), limit(50), 150, 150, 150));
        assertEquals(List.of(false, false, false), drive(state(-1), limit(50), 150, 150, 150));
    }
}
