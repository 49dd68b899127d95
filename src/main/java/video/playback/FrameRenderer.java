/*
 * Drains queued frame times, asking the controller's decide for a code for the frame at the queue
 * head. Times wait in a ring-buffer LongQueue; sampleDurations can switch outputStreamOffset at a
 * given time, and frameTimestamps can attach a new frame size. Codes 0 and 1 take the frame,
 * publish a raw-video Format on a size change, set the controller's mode to 3 and record the frame
 * in the cache's entries. Codes 2 and 3 take it and post a HazeConfig, 4 asks again, and 5 stops.
 */
package video.playback;

import video.playback.SessionHolder;
import android.os.SystemClock;
import com.facebook.login.widget.ResultDispatcher;
import debug.DebugFormat;
import media.common.FrameSize;
import androidx.media3.common.Format;
import media.common.MimeTypes;
import app.dispatch5.BuildVersion;
import app.dispatch5.LongQueue;
import media.ThrottleTimer;
import media.TimestampMap;

import java.util.NoSuchElementException;

public final class FrameRenderer {
    /**
     * Changed only when sampleDurations holds a different value for the head time; passed to every
     * decide call.
     */
    public long outputStreamOffset;
    public final ThrottleTimer sampleBuffer;
    public final TimestampMap frameTimestamps;
    public final RemindBeforeUnit controller;
    public final TimestampMap sampleDurations;
    public final LongQueue queue;
    public long lastSyncedTimestamp = -9223372036854775807L;
    public FrameSize currentFormat;
    public final SessionHolder session;

    public FrameRenderer(SessionHolder session, RemindBeforeUnit remindBeforeUnit) {
        this.session = session;
        controller = remindBeforeUnit;
        sampleBuffer = new ThrottleTimer(3);
        this.frameTimestamps = new TimestampMap(2, (byte) 0);
        this.sampleDurations = new TimestampMap(2, (byte) 0);
        LongQueue longQueue = new LongQueue(0);
        // the capacity is a power of two, so capacity - 1 serves as the index mask
        int capacity = 16;
        // 16 has a single set bit, so capacity stays 16 and the mask is 15.
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        longQueue.head = 0;
        longQueue.size = 0;
        longQueue.elements = new long[capacity];
        longQueue.mask = capacity - 1;
        this.queue = longQueue;
        // Starting at NONE means the first real frame size differs and yields a Format.
        this.currentFormat = FrameSize.NONE;
    }

    public void drain(long position, long elapsedRealtime) {
        do {
            LongQueue longQueue = this.queue;
            if (longQueue.size == 0) {
                return;
            }
            if (longQueue.size == 0) {
                throw new NoSuchElementException();
            }
            // Peeks without removing; the frame leaves the queue only in the branches that call
            // take.
            long mediaTimeUs = ((long[]) longQueue.elements)[longQueue.head];
            Long duration = (Long) this.sampleDurations.get(mediaTimeUs);
            // Comparing a Long with a long unboxes, so values are compared, and dispatch(2) fires
            // only on a real change.
            if (duration != null && duration != this.outputStreamOffset) {
                this.outputStreamOffset = duration;
                this.controller.dispatch(2);
            }
            int decision = this.controller.decide(mediaTimeUs, position, elapsedRealtime, this.outputStreamOffset, false, false, this.sampleBuffer);
            int i = 1;
            CacheConfig cacheConfig = (CacheConfig)this.session.cache;
            if (decision != 0 && decision != i) {
                if (decision != 2 && decision != 3) {
                    if (decision != 4) {
                        // Codes above 5 or below 0 throw with the code as message; 5 returns and
                        // leaves the frame queued for the next drain.
                        if (decision != 5) throw new IllegalStateException(String.valueOf(decision));
                        return;
                    }
                    // Code 4 loops back without taking, so decide sees the same head frame again.
                    continue;
                } else {
                    this.queue.take();
                    cacheConfig.executor.execute(new HazeConfig(this.session, i));
                    DebugFormat.report(cacheConfig.pending.remove());
                    throw null;
                }
            } else {
                longQueue = this.queue;
                long presentationTime = longQueue.take();
                FrameSize format = (FrameSize)this.frameTimestamps.get(presentationTime);
                // No size entry, NONE, or the size already in use leaves the session Format alone.
                if (format != null && !format.equals(FrameSize.NONE) && !format.equals(this.currentFormat)) {
                    this.currentFormat = format;
                    Format.Builder formatBuilder = new Format.Builder();
                    formatBuilder.setWidth(format.width);
                    formatBuilder.setHeight(format.height);
                    formatBuilder.setSampleMimeType(MimeTypes.lookup("video/raw"));
                    this.session.format = formatBuilder.build();
                    ResultDispatcher resultDispatcher = new ResultDispatcher(4, this.session, format);
                    cacheConfig.executor.execute(resultDispatcher);
                }
                // i stays 1 only when the controller was not already in mode 3, since the mode is
                // set to 3 just below.
                if (this.controller.mode == 3) {
                    i = 0;
                }
                RemindBeforeUnit remindBeforeUnit = this.controller;
                remindBeforeUnit.mode = 3;
                remindBeforeUnit.clock.getClass();
                remindBeforeUnit.lastUpdateMs = BuildVersion.toMillis(SystemClock.elapsedRealtime());
                if (i != 0) cacheConfig.getClass();
                Format format2 = (Format)this.session.format;
                // An empty Format is used when the session has none yet.
                if (format2 == null) format2 = new Format.Builder().build();
                EntryItem entryItem = cacheConfig.entries;
                cacheConfig.clock.getClass();
                entryItem.record(presentationTime, System.nanoTime(), format2, null);
                DebugFormat.report(cacheConfig.pending.remove());
                throw null;
            }
        } while (true);
    }
}
