/*
 * Value object pairing a field name with a property map. Equality and hashing use both, while
 * toString shows only the map's values.
 */
package app.model.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor (final String name, final Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(final String s) {
        // of uses the shared empty map, which still equals any other empty map, so of("x") equals
        // new FieldDescriptor("x", new HashMap()).
        return new FieldDescriptor(s, Collections.EMPTY_MAP);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;
        final FieldDescriptor fieldDescriptor = (FieldDescriptor) o;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // A null name or map makes equals and hashCode throw NullPointerException.
        return 31 * this.name.hashCode() + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + '}';
    }
}
