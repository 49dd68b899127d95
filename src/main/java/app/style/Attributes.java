package app.style;

import java.util.LinkedHashMap;
import java.util.Map;

/** Property values of a style, keyed by Property. */
public final class Attributes {
    public final Map values = new LinkedHashMap();

    public Attributes set(Property property, Object value) {
        values.put(property, value);
        return this;
    }
}
