package collections;

import java.util.Collections;
import java.util.Map;

/** Shared empty maps (e.g. no alignment lines for a layout result). */
public final class EmptyMaps {
    private EmptyMaps() {
    }

    @SuppressWarnings("rawtypes")
    public static final Map EMPTY = Collections.emptyMap();
}
