package video.playback;

import androidx.media3.common.util.Clock;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * The output side a frame renderer hands frames to: the executor its listener calls run on, the
 * queue of frames waiting to be released, the frame metadata listener and the clock.
 */
public final class CacheConfig {
    public final Executor executor;
    public final Queue<Object> pending = new ArrayDeque<>();
    public final EntryItem entries;
    public final Clock clock;

    public CacheConfig(Executor executor, EntryItem entries, Clock clock) {
        this.executor = executor;
        this.entries = entries;
        this.clock = clock;
    }
}
