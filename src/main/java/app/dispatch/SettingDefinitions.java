/*
 * Maps each key of the legacy settings file to the SettingKey2 it is migrated into, together with
 * a type code that LegacyDataMigrator.refresh passes to ActionType.ordinal to choose a conversion.
 * refresh indexes this array by key in a HashMap, so row order does not matter and a map entry
 * whose key is missing here is ignored.
 */
package app.dispatch;

import app.settings.prefs.SettingKey2;

public abstract class SettingDefinitions
{
  /**
   * Keys must be distinct, because a duplicate row would replace the earlier one in refresh's map.
   * A new row only takes effect if its type code leads to one of the branches that refresh
   * converts. For the branch that handles settings one by one, its SettingKey2 ordinal must also
   * be 6, 9, 10 or 39, or the value is dropped. The codes here run from 1 to 5, and what each one
   * selects depends only on ActionType.ordinal.
   */
  public static final SettingDescriptor[] DESCRIPTORS =
  {
    new SettingDescriptor(2, SettingKey2.PARKING_PAYMENT_HINT, "parking_payment.count.1"),
    new SettingDescriptor(5, SettingKey2.BACKLIGHT_BRIGHTNESS_TYPE, "user.backlight_brightness_type"),
    new SettingDescriptor(1, SettingKey2.BACKLIGHT_BRIGHTNESS_SMART, "user.backlight_brightness_smart"),
    new SettingDescriptor(1, SettingKey2.BACKLIGHT_BRIGHTNESS_CHARGER, "user.backlight_brightness_charger"),
    new SettingDescriptor(5, SettingKey2.BACKLIGHT_BRIGHTNESS_DAY, "user.backlight_brightness_day"),
    new SettingDescriptor(5, SettingKey2.BACKLIGHT_BRIGHTNESS_NIGHT, "user.backlight_brightness_night"),
    new SettingDescriptor(1, SettingKey2.AUTOREROUTING_ENABLED, "user.autorerouting_enabled"),
    new SettingDescriptor(1, SettingKey2.EUROPEAN_AUTOREROUTING_ENABLED, "user.european_autorerouting_enabled"),
    new SettingDescriptor(1, SettingKey2._3D_VIEW, "user.3d_view"),
    new SettingDescriptor(1, SettingKey2.POSITION_SENDING, "user.position_sending"),
    new SettingDescriptor(1, SettingKey2.AUTO_UPDATE, "user.auto.update"),
    new SettingDescriptor(1, SettingKey2.AUTO_ZOOM, "map.auto.zoom"),
    new SettingDescriptor(4, SettingKey2.SETTINGS_TRIP_TYPE, "trip_type"),
    new SettingDescriptor(2, SettingKey2.MAP_ZOOM_LEVEL, "map.zoom.level"),
    new SettingDescriptor(1, SettingKey2.NIGHT_VISION, "mapview.nightvision.1"),
    new SettingDescriptor(4, SettingKey2.REGISTRATION_EMAIL, "registration.email"),
    new SettingDescriptor(4, SettingKey2.STORED_EMAIL, "stored.email"),
    new SettingDescriptor(1, SettingKey2.MARKETING_ACK, "marketing.ack"),
    new SettingDescriptor(1, SettingKey2.SOUND_ADD_TURN_SOUND, "sound.add_turn_sound"),
    new SettingDescriptor(1, SettingKey2.MAP_SHOW_MY_POINTS, "map.show.my_points"),
    new SettingDescriptor(1, SettingKey2.MAP_SHOW_COMPASS, "map.show.compass"),
    new SettingDescriptor(3, SettingKey2.FUEL_CONSUMPTION_MIN, "fuel.consumption.min"),
    new SettingDescriptor(3, SettingKey2.FUEL_CONSUMPTION_MAX, "fuel.consumption.max"),
    new SettingDescriptor(3, SettingKey2.FUEL_CONSUMPTION_HWS, "fuel.consumption.hws"),
    new SettingDescriptor(5, SettingKey2.SPEED_LIMIT_WARNING_LEVEL, "speed.limit.warning.level"),
    new SettingDescriptor(2, SettingKey2.VOICE_COST_PROMPT_COUNTER, "voice.cost.prompt.counter"),
    new SettingDescriptor(1, SettingKey2.TRIP_SURROUNDINGS_ABROAD, "trip_surroundings_abroad"),
    new SettingDescriptor(4, SettingKey2.SSO_TOKEN, "sso.token"),
    new SettingDescriptor(1, SettingKey2.RADAR_CONFIRMATION_ENABLED, "radar.confirmation.enabled"),
    new SettingDescriptor(1, SettingKey2.VERBOSE_BUILDINGS, "verbose.buildings"),
    new SettingDescriptor(1, SettingKey2.WEBTRIP_ALLOWED, "webtrips.allow"),
    new SettingDescriptor(1, SettingKey2.ROUTE_SETTING_DIALOG_ALLOW, "route.setting.dialog.allow")
  };
}
