package numbers;

/**
 * The hash step of generated hashCode methods: adds a field's hash to the running hash and
 * multiplies, e.g. (Double.hashCode(v) + result) * 31.
 */
public final class Hashes {
    private Hashes() {
    }

    public static int combine(double value, int result, int multiplier) {
        return (Double.hashCode(value) + result) * multiplier;
    }
}
