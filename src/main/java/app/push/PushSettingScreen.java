package app.push;

import com.welrira.ui.activity.menus.settings.preference.SettingsPreferenceActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.AutostartSettingsPreferenceActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.FuellSettingsPreferenceActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.InternetConnectionSettingsPreferenceActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.MapSettingsPreferenceActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.ResetSettingsPreferenceActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.RouteSettingsPreferenceActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.SoundSettingsPreferenceActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.ToolsSettingsPreferenceActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A settings screen that a push message or a notification can open by name. {@link #value} is
 * the name sent in "extra.settings.screen"; {@link #requiredParams} lists the intent extras the
 * screen needs ("param.route_types", "warning.types.param"), without which the general settings
 * screen is opened instead.
 */
public enum PushSettingScreen {
    DEFAULT("default", SettingsPreferenceActivity.class),
    AUTOSTART("autostart", AutostartSettingsPreferenceActivity.class),
    MAP("map", MapSettingsPreferenceActivity.class),
    ROUTE("route", RouteSettingsPreferenceActivity.class, "param.route_types"),
    SOUND("sound", SoundSettingsPreferenceActivity.class),
    FUEL("fuel", FuellSettingsPreferenceActivity.class),
    INTERNET("internet", InternetConnectionSettingsPreferenceActivity.class),
    TOOLS("tools", ToolsSettingsPreferenceActivity.class),
    RESET("reset", ResetSettingsPreferenceActivity.class);

    /** Name used for this screen in push messages and intent extras. */
    public final String value;
    /** Activity that shows the screen. */
    public final Class<?> activityClass;
    /** Intent extras the screen cannot open without. */
    public final List<String> requiredParams;

    PushSettingScreen(String value, Class<?> activityClass, String... requiredParams) {
        this.value = value;
        this.activityClass = activityClass;
        this.requiredParams = Collections.unmodifiableList(Arrays.asList(requiredParams));
    }
}
