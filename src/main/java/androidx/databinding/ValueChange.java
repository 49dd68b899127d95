package androidx.databinding;

/**
 * A changed value as handed to an observer (for example the map camera once the trip details map
 * is ready); {@link #value} may be null when the value was cleared.
 */
public final class ValueChange {

    /** The new value, or null. */
    public final Object value;

    public ValueChange(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ValueChange(" + value + ")";
    }
}
