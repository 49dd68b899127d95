package app.map;

/**
 * The map theme the user picks: always day, always night, as the device decides, or automatic
 * (following the system's night mode). The ordinals match the stored theme mode values.
 */
public enum HudViewState {
    DAY,
    NIGHT,
    DEVICE,
    AUTOMATIC
}
