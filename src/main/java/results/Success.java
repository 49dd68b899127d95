/*
 * Holds the value a successful Outcome produced; equality, hash and text all come from that value
 * alone.
 */
package results;

import java.util.Objects;

/** A successful {@link Outcome}, carrying the value produced. */
public final class Success implements Outcome {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }

    /** The value produced. */
    public Object unwrap() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals makes two Success objects that both hold null equal, and Objects.hashCode
        // gives null the hash 0 to match.
        return other instanceof Success && Objects.equals(value, ((Success) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "Success(" + value + ")";
    }
}
