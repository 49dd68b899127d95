package graphics;

/** Packed Compose colour values. */
public final class ColorValues {
    /** {@code Color.Unspecified}: the packed value 16 stands for "no colour given". */
    public static final long UNSPECIFIED = 16L;

    private ColorValues() {
    }
}
