package trace;

/** Marks named sections of work, so they show up in a system trace. */
public interface Tracer {
    /** Starts a section named {@code name}; must be ended on the same thread. */
    void beginSection(String name);

    /** Ends the section most recently begun on this thread. */
    void endSection();
}
