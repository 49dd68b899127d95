package app.permission;

/**
 * The application theme the user picked, stored as an int under
 * SETTING_APPLICATION_THEME_MODE: 1 light (DAY), 2 dark (NIGHT), -1 follow the device
 * (UNDEFINED) and -100 automatic day/night (AUTO). The constants are declared in that order, so
 * their ordinals 0 to 3 are DAY, NIGHT, device and automatic.
 */
public enum ThemeMode {
    DAY(1),
    NIGHT(2),
    UNDEFINED(-1),
    AUTO(-100);

    /** The int stored in the preferences for this mode. */
    public final int value;

    ThemeMode(int value) {
        this.value = value;
    }

    /**
     * Returns the mode stored as value. The preference default 0, like any other value no mode
     * stores, means no explicit theme was chosen and gives UNDEFINED.
     */
    public static ThemeMode fromValue(int value) {
        for (ThemeMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return UNDEFINED;
    }

    /** The Configuration night bits for this mode: night for NIGHT, otherwise day. */
    public int getUiModeFlag() {
        return this == NIGHT ? android.content.res.Configuration.UI_MODE_NIGHT_YES : android.content.res.Configuration.UI_MODE_NIGHT_NO;
    }
}
