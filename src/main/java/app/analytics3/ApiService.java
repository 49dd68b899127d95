package app.analytics3;

import com.welrira.scribe.model.events.BaseClientEvent;

/**
 * Sink for the app's client events (log lines, crashes, lifecycle and GPS events) that are sent
 * to the log server; {@link EventBus} is the implementation. The short names are the ones the
 * callers use; each hands the event to {@link #handleEvent}.
 */
public interface ApiService extends logging.EventSink {

    void handleEvent(BaseClientEvent event);

    void logThrowable(Throwable throwable);

    default void log(BaseClientEvent event) {
        handleEvent(event);
    }

    default void post(BaseClientEvent event) {
        handleEvent(event);
    }

    default void send(BaseClientEvent event) {
        handleEvent(event);
    }

    default void publish(BaseClientEvent event) {
        handleEvent(event);
    }
}
