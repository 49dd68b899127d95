package app.util;

/** Shared {@link IdMap} instances. */
public final class IdMaps {
    /** The map with no ids. */
    public static final IdMap EMPTY = new IdMap(new long[0], new Object[0]);

    private IdMaps() {
    }
}
