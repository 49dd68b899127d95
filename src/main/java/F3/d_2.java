package F3;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

import java.util.List;

/**
 * A media3 {@link Subtitle} under the short names its implementations use: {@link #a} the next
 * event index, {@link #b} an event's time, {@link #d} the cues at a time, {@link #f} the count.
 */
public interface d_2 extends Subtitle {
    int a(long timeUs);

    long b(int index);

    List d(long timeUs);

    int f();

    @Override
    default int getNextEventTimeIndex(long timeUs) {
        return a(timeUs);
    }

    @Override
    default long getEventTime(int index) {
        return b(index);
    }

    @Override
    default int getEventTimeCount() {
        return f();
    }

    @Override
    @SuppressWarnings("unchecked")
    default List<Cue> getCues(long timeUs) {
        return (List<Cue>) d(timeUs);
    }
}
