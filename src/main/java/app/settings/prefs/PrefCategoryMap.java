/*
 * Static lookup from preference keys to the NotificationConsentType each one stands for.
 */
package app.settings.prefs;


import app.attention.NotificationConsentType;
import app.ui.actions.ValueTransformLambda;

import java.util.Map;

import kotlin.Pair;

public abstract class PrefCategoryMap {

    /**
     * withDefault makes MapsKt.getValue return the result of ValueTransformLambda(22) for keys not
     * listed here instead of throwing, while a plain get still returns null; e.g. "pref_map"
     * resolves to SETTINGS_SECTION_MAP.
     */
    public static final Map categoryByKey = kotlin.collections.MapsKt.withDefault(kotlin.collections.MapsKt.mapOf(new Pair("bluetooth_autostart_enabled", NotificationConsentType.AUTOSTART), new Pair("display_floating_point_category", NotificationConsentType.FLOATING_ICON_MODE), new Pair("key_custom_screen_theme_category", NotificationConsentType.APP_THEME_CATEGORY), new Pair("pref_backlight_brightness_smart", NotificationConsentType.SMART_BRIGHTNESS), new Pair("pref_fullscreen_category", NotificationConsentType.FULLSCREEN_CATEGORY), new Pair("pref_autostart", NotificationConsentType.SETTINGS_SECTION_AUTOSTART), new Pair("pref_display", NotificationConsentType.SETTINGS_SECTION_DISPLAY), new Pair("pref_map", NotificationConsentType.SETTINGS_SECTION_MAP), new Pair("pref_route", NotificationConsentType.SETTINGS_SECTION_ROUTE), new Pair("pref_voice_volume_level", NotificationConsentType.VOICE_VOLUME), new Pair("pref_aa_sound_channel_category", NotificationConsentType.AA_SOUND_CHANNEL), new Pair("pref_sounds", NotificationConsentType.SETTINGS_SECTION_SOUND), new Pair("pref_poi_on_trip_category", NotificationConsentType.POI_ON_TRIP_CATEGORY)), new ValueTransformLambda(22));
}
