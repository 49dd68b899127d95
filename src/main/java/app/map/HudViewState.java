package app.map;

/**
 * The map theme the user picks: always day, always night, as the device decides, or automatic
 * (following the system's night mode). The ordinals match the stored theme mode values.
 */
public enum HudViewState {
    DAY,
    NIGHT,
    DEVICE,
    AUTOMATIC;

    /** The icon of this theme's option in the theme switcher. */
    public int getImage() {
        switch (this) {
            case DAY:
                return com.welrira.R.drawable.ic_theme_day;
            case NIGHT:
                return com.welrira.R.drawable.ic_theme_night;
            case DEVICE:
                return com.welrira.R.drawable.ic_theme_device;
            default:
                return com.welrira.R.drawable.ic_theme_automatic;
        }
    }

    /** The label of this theme's option in the theme switcher. */
    public int getText() {
        switch (this) {
            case DAY:
                return com.welrira.R.string.theme_day;
            case NIGHT:
                return com.welrira.R.string.theme_night;
            case DEVICE:
                return com.welrira.R.string.theme_device;
            default:
                return com.welrira.R.string.theme_automatic;
        }
    }
}
