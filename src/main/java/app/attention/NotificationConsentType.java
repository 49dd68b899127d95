package app.attention;

/**
 * The places in the UI that can carry an attention badge (the menu button, slider menu options,
 * settings sections and single preferences, vehicle reminders, the push consent). AttentionManager
 * links them into a tree so that a badge on an item also shows on its parents; UNKNOWN is the
 * parent of the top-level items.
 */
public enum NotificationConsentType {
    UNKNOWN,
    HAMBURGER,
    SLIDER_MENU_OPTION_MY_ACCOUNT,
    SLIDER_MENU_OPTION_SETTINGS,
    SLIDER_MENU_OPTION_MY_VEHICLES,
    MY_ACCOUNT_OPTION_MY_CONSENTS,
    PUSH_NOTIFICATION_CONSENT,
    MY_VEHICLES_REMIND_BY_NOTIFICATION_INSPECTION,
    MY_VEHICLES_REMIND_BY_NOTIFICATION_INSURANCE,
    SETTINGS_SECTION_AUTOSTART,
    SETTINGS_SECTION_DISPLAY,
    SETTINGS_SECTION_MAP,
    SETTINGS_SECTION_ROUTE,
    SETTINGS_SECTION_SOUND,
    AUTOSTART,
    FLOATING_ICON_MODE,
    APP_THEME_CATEGORY,
    SMART_BRIGHTNESS,
    FULLSCREEN_CATEGORY,
    VOICE_VOLUME,
    AA_SOUND_CHANNEL,
    POI_ON_TRIP_CATEGORY
}
