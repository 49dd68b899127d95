package logging;

import com.welrira.scribe.model.events.LegacyLogEvent;

/** An event sink that records log events. */
public interface EventLogger extends EventSink {
    void log(LegacyLogEvent event);
}
