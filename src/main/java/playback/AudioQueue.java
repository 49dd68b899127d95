package playback;

import app.audio.AudioEntry;
import app.audio.AudioEntryList;

/**
 * Queue of voice announcements, as the guidance players see it (implemented by
 * app.ranking.context.ReminderScheduler).
 */
public interface AudioQueue {
    /** Queues a list of entries; a higher priority plays first; pauseSound plays the pause jingle before. */
    void enqueue(AudioEntryList list, int priority, boolean pauseSound);

    /** Queues a single entry. */
    void enqueueEntry(AudioEntry entry, boolean exclusive, boolean concurrent);
}
