/*
 * Checks that ServerSettings, used as a configuration notifier, passes onConfigurationChanged on
 * to its added listeners and drops a configuration equal to the one it last delivered.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Passing device configuration changes (night mode, orientation) on to the app's listeners once each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerSettingsTest {

    @Test
    public void changedConfigurationReachesListenersAndRepeatIsDropped() {
        ServerSettings notifier = new ServerSettings();
        List<Configuration> seen = new ArrayList<>();
        ConfigurationListener listener = seen::add;
        notifier.addListener(listener);
        Configuration day = new Configuration();
        day.uiMode = Configuration.UI_MODE_NIGHT_NO;
        // The night configuration is a copy of day that differs only in uiMode, so it counts as a
        // real change.
        Configuration night = new Configuration(day);
        night.uiMode = Configuration.UI_MODE_NIGHT_YES;

        notifier.onConfigurationChanged(day);
        // An equal but separate copy of day is expected to be dropped, which leaves seen with
        // exactly day and then night.
        notifier.onConfigurationChanged(new Configuration(day));
        notifier.onConfigurationChanged(night);

        assertEquals(List.of(day, night), seen);
    }
}
