package app.map;

/**
 * Items of the location context menu whose use is reported to analytics (by name, with a
 * "_NAV" or "_MAP" suffix for navigation and map mode).
 */
public enum ShareAction {
    ADD_TO_FAVORITES,
    SEARCH_AROUND,
    SEND_POINT,
    SHARE_LOCATION,
    STOP_SHARE_LOCATION,
    /** The place was stored as the user's saved location (SettingKey2.MY_SAVED_LOCATION). */
    SAVE_P
}
