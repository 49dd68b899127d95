package video.playback;

import androidx.media3.common.Format;

/**
 * The video sink a {@link FrameRenderer} releases frames to: its output side ({@link #cache}:
 * listener executor, pending frames, frame metadata listener, clock) and the format of the frames
 * it last reported.
 */
public final class SessionHolder {
    public final CacheConfig cache;
    /** The output format last reported to the listener, or null before the first frame. */
    public Format format;

    public SessionHolder(CacheConfig cache) {
        this.cache = cache;
    }
}
