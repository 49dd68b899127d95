package enums;

/**
 * Values of int-coded enums. The states are numbered from 1, so an enum with n values has the
 * values 1..n.
 */
public final class EnumValues {
    private EnumValues() {
    }

    /** The values 1..count, in order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
