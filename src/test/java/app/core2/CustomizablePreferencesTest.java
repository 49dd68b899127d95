/*
 * Robolectric tests of CustomizablePreferences. One checks that a changed flag is stored and
 * reported once to a listener registered twice. The other checks that string arrays round-trip,
 * and that a malformed or absent stored value reads as an empty array.
 */
package app.core2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import app.settings.prefs.FeatureFlag;
import app.settings.prefs.PreferenceChangeListener;
import app.settings.prefs.SettingKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Customizable feature flags: stored apart from the other settings, and watched by listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomizablePreferencesTest {

    @Test
    public void changedFlagReachesEachListenerOnce() {
        CustomizablePreferences flags = new CustomizablePreferences(RuntimeEnvironment.getApplication());
        List<SettingKey> changed = new ArrayList<>();
        // Records each changed key, so a duplicate notification would show as a second entry.
        PreferenceChangeListener listener = (store, key) -> changed.add(key);
        flags.registerListener(listener);
        // The same listener is registered twice on purpose, and the assertion below expects it to
        // be told only once.
        flags.registerListener(listener);

        flags.putBoolean(FeatureFlag.CAN_RECOMMEND_APP, true);

        assertTrue(flags.getBoolean(FeatureFlag.CAN_RECOMMEND_APP));
        assertEquals(List.of(FeatureFlag.CAN_RECOMMEND_APP), changed);
    }

    @Test
    public void storedListsSurviveAndBadOnesReadEmpty() {
        CustomizablePreferences flags = new CustomizablePreferences(RuntimeEnvironment.getApplication());
        flags.putStringArray("recent", new String[] {"a", "b"});
        // Writes straight to the underlying SharedPreferences, bypassing putStringArray, to store
        // text that method could not have produced; commit writes it at once.
        flags.preferences.edit().putString("broken", "[not json").commit();

        assertArrayEquals(new String[] {"a", "b"}, flags.getStringArray("recent"));
        // A malformed value and a missing key both read as a zero-length array, not null and not
        // an exception.
        assertEquals(0, flags.getStringArray("broken").length);
        assertEquals(0, flags.getStringArray("missing").length);
    }
}
