package theme;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named set of theme colours (packed Compose colour values, in the order they were added), as
 * a palette preview screen lists them.
 */
public final class Palette {
    private final Map<String, Long> colors = new LinkedHashMap<>();

    public Palette() {
    }

    public Palette(Map<String, Long> colors) {
        if (colors != null) {
            this.colors.putAll(colors);
        }
    }

    /** Adds (or replaces) one colour; returns this palette. */
    public Palette put(String name, long color) {
        colors.put(name, color);
        return this;
    }

    /** The colours by name, in insertion order; read-only. */
    public Map<String, Long> getColors() {
        return Collections.unmodifiableMap(colors);
    }
}
