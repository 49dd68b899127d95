package ubievents;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.Regex;

/**
 * One usage-based-insurance (UBI) analytics event: a name and its parameters. Names follow
 * {@link #PATTERN} (lower case words joined by underscores).
 */
public final class UbiEvent {
    /** The form an event name must have. */
    public static final Regex PATTERN = new Regex("^[a-z][a-z0-9_]*$");

    public final String name;
    public final Map<String, Object> params;

    public UbiEvent(String name, Map<String, Object> params) {
        if (!PATTERN.matches(name)) {
            throw new IllegalArgumentException("Invalid UBI event name: " + name);
        }
        this.name = name;
        this.params = params == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(params));
    }

    public final String getName() {
        return this.name;
    }

    public final Map<String, Object> getParams() {
        return this.params;
    }

    @Override
    public String toString() {
        return "UbiEvent(" + this.name + ", " + this.params + ")";
    }
}
