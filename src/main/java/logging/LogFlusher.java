package logging;

/** Writes buffered log events out. */
public interface LogFlusher {
    void flush();
}
