package events;

/**
 * Clock that the GPS activity recognizer takes its event times from (the dependency graph
 * supplies the app's time source here).
 */
public interface EventDispatcher {
    /** Current wall-clock time in milliseconds. */
    long currentTimeMillis();

    /** The system clock. */
    EventDispatcher SYSTEM = System::currentTimeMillis;
}
