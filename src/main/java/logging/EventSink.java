package logging;

/** Where log events go. */
public interface EventSink {
}
