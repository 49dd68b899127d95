package cache;

import java.util.List;
import java.util.Map;

/**
 * Headers of a cached response: each lowercased name with its values, in the order they were read.
 */
public final class Headers {
    /** Name to {@code List<String>} of values. */
    public final Map<String, List<String>> map;

    public Headers(Map map) {
        this.map = map;
    }
}
