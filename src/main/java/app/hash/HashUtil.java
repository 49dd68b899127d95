package app.hash;

/**
 * The int step of a value class's {@code hashCode()}: adds the int field's hash to the running
 * hash and multiplies the sum by the multiplier (31).
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** {@code (hash + Integer.hashCode(value)) * multiplier}. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Same as {@link #hashInt(int, int, int)}. */
    public static int b(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }
}
