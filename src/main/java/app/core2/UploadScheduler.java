package app.core2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Schedules uploads of recorded data once started; each start call schedules one more upload. */
public final class UploadScheduler {
    public final Logger logger = LoggerFactory.getLogger(UploadScheduler.class);
    public final AtomicBoolean started = new AtomicBoolean(false);
    /** Number of uploads scheduled and not yet taken by the uploader. */
    public final AtomicInteger scheduled = new AtomicInteger();

    public synchronized void scheduleUpload() {
        if (started.get()) {
            scheduled.incrementAndGet();
            logger.debug("upload scheduled");
        }
    }
}
