package video.playback;

import androidx.media3.common.C;
import androidx.media3.common.util.Clock;

/**
 * Decides what to do with each decoded video frame (media3's frame release control): release it
 * now, schedule it, drop or skip it, ignore it, or try again later. {@link #mode} is the
 * first-frame state: 0 not rendered and only allowed once started, 1 not rendered, 2 not rendered
 * after a stream change, 3 rendered.
 */
public final class RemindBeforeUnit {
    public static final int RELEASE_IMMEDIATELY = 0;
    public static final int RELEASE_SCHEDULED = 1;
    public static final int DROP = 2;
    public static final int SKIP = 3;
    public static final int IGNORE = 4;
    public static final int TRY_AGAIN_LATER = 5;

    /** Event codes for {@link #dispatch}. */
    public static final int EVENT_ENABLED = 0;
    public static final int EVENT_DISABLED = 1;
    public static final int EVENT_STREAM_CHANGED = 2;
    public static final int EVENT_STARTED = 3;
    public static final int EVENT_STOPPED = 4;

    /** A frame later than this is dropped (unless it is the last one). */
    public static final long LATE_THRESHOLD_US = -30_000;
    /** A frame earlier than this is not scheduled yet. */
    public static final long MAX_EARLY_US = 50_000;

    public int mode;
    public final Clock clock;
    public long lastUpdateMs = C.TIME_UNSET;
    public boolean started;
    public float playbackSpeed = 1f;
    /** How early (positive) or late (negative) the last decided frame was, in microseconds. */
    public long lastEarlyUs;

    public RemindBeforeUnit(Clock clock) {
        this.clock = clock;
    }

    public RemindBeforeUnit() {
        this(Clock.DEFAULT);
    }

    public void dispatch(int event) {
        switch (event) {
            case EVENT_ENABLED:
                mode = 1;
                break;
            case EVENT_DISABLED:
                mode = 0;
                break;
            case EVENT_STREAM_CHANGED:
                mode = Math.min(mode, 2);
                break;
            case EVENT_STARTED:
                started = true;
                break;
            case EVENT_STOPPED:
                started = false;
                break;
            default:
                throw new IllegalArgumentException("Unknown event " + event);
        }
    }

    /**
     * The action for the frame at {@code presentationTimeUs} when playback is at
     * {@code positionUs}, measured at {@code elapsedRealtimeUs}.
     */
    public int decide(long presentationTimeUs, long positionUs, long elapsedRealtimeUs,
                      long outputStreamStartPositionUs, boolean isDecodeOnly, boolean isLastFrame,
                      Object frameReleaseInfo) {
        if (isDecodeOnly && !isLastFrame) {
            return SKIP;
        }
        long earlyUs = (long) ((presentationTimeUs - positionUs) / (double) playbackSpeed);
        if (started) {
            long nowUs = clock.elapsedRealtime() * 1000;
            earlyUs -= nowUs - elapsedRealtimeUs;
        }
        lastEarlyUs = earlyUs;
        if (mode != 3) {
            // The first frame of a stream is shown as soon as it may be: at once when started, or
            // also before start unless only a started player may show it.
            if (mode == 0 && !started) {
                return TRY_AGAIN_LATER;
            }
            return presentationTimeUs >= outputStreamStartPositionUs ? RELEASE_IMMEDIATELY : SKIP;
        }
        if (!started) {
            return TRY_AGAIN_LATER;
        }
        if (earlyUs < LATE_THRESHOLD_US) {
            return isLastFrame ? IGNORE : DROP;
        }
        if (earlyUs > MAX_EARLY_US) {
            return TRY_AGAIN_LATER;
        }
        return RELEASE_SCHEDULED;
    }
}
