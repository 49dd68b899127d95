package app.core.prefs;

import app.settings.prefs.SettingKey2;

/**
 * The app settings (SettingKey2, the package's default preferences) the debug screen reads and
 * writes, under the names it uses.
 */
public final class SettingFlag {
    private SettingFlag() {
    }

    public static final SettingKey2 FAKE_MSISDN = SettingKey2.FAKE_MSISDN;
    public static final SettingKey2 FIRST_RUN_10P = SettingKey2.FIRST_RUN_10P;
    public static final SettingKey2 LIVE_ROUTE_SNAP_HANDICAP = SettingKey2.LIVE_ROUTE_SNAP_HANDICAP;
    public static final SettingKey2 SERVERS_LIST_KEY = SettingKey2.SERVERS_LIST_KEY;
    public static final SettingKey2 SHARING_POINT_STORE_TOKEN = SettingKey2.SHARING_POINT_STORE_TOKEN;
    public static final SettingKey2 _NO_GPS_DEBUG_PERIOD = SettingKey2._NO_GPS_DEBUG_PERIOD;
    public static final SettingKey2 _NO_GPS_DEBUG_UNIT = SettingKey2._NO_GPS_DEBUG_UNIT;
    public static final SettingKey2 _SHOW_FAKE_REGISTER = SettingKey2._SHOW_FAKE_REGISTER;
}
