package dim;

/** A screen whose backlight dims after a while without user activity. */
public interface DimHost {
    /** The user did something; the dimming timer starts again. */
    void onUserActivity();
}
