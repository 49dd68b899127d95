/*
 * Checks that VoiceSourceSelector decides whether a kind of voice prompt is spoken by reading that
 * kind's sound setting from the PackagePreferenceStore. Maneuver warnings follow
 * WARNING_SOUNDS_ENABLED and maneuver notes follow MANOUVRE_SOUNDS_ENABLED, so flipping one
 * setting changes only its own kind.
 */
package app.hints;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.navigation3.VoiceEventType;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Voice guidance: each kind of prompt is spoken as its stored sound setting says. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceSourceSelectorTest {

    @Test
    public void promptsFollowTheirOwnSoundSetting() {
        PackagePreferenceStore settings = new PackagePreferenceStore(RuntimeEnvironment.getApplication());
        // The selector is built before any value is written, so the asserts show that it sees
        // values written after it was made.
        VoiceSourceSelector selector = new VoiceSourceSelector(settings);

        settings.putBoolean(SettingKey2.WARNING_SOUNDS_ENABLED, false);
        settings.putBoolean(SettingKey2.MANOUVRE_SOUNDS_ENABLED, true);
        assertFalse(selector.isEnabled(VoiceEventType.MANEUVER_WARNING));
        assertTrue(selector.isEnabled(VoiceEventType.MANEUVER_NOTE));

        settings.putBoolean(SettingKey2.WARNING_SOUNDS_ENABLED, true);
        // Both settings are swapped so that each kind is seen to follow only its own key.
        settings.putBoolean(SettingKey2.MANOUVRE_SOUNDS_ENABLED, false);
        assertTrue(selector.isEnabled(VoiceEventType.MANEUVER_WARNING));
        assertFalse(selector.isEnabled(VoiceEventType.MANEUVER_NOTE));
    }

    @Test
    public void unsetSettingReadsThePackagedDefault() {
        // Both sound settings are packaged as on.
        PackagePreferenceStore settings = new PackagePreferenceStore(RuntimeEnvironment.getApplication());
        assertTrue(new VoiceSourceSelector(settings).isEnabled(VoiceEventType.MANEUVER_WARNING));
    }
}
