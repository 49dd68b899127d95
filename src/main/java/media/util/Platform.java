package media.util;

/**
 * The platform the media playback code runs on.
 */
public final class Platform {
    /** The Android API level, the same as media.BuildVersion.SDK_INT. */
    public static final int level = media.BuildVersion.SDK_INT;

    private Platform() {
    }
}
