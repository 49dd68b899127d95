package radix;

/**
 * Number base checks of the number parsing functions.
 */
public final class RadixChecks {
    private RadixChecks() {
    }

    /** Checks that the radix is a valid number base (2 to 36) and returns it. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
