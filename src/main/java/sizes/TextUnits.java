package sizes;

/** Packed Compose text-unit values (see Ff.I_2 for the packing). */
public final class TextUnits {
    /** {@code TextUnit.Unspecified}: no unit type and a NaN value. */
    public static final long UNSPECIFIED = 0x7FC00000L;

    private TextUnits() {
    }
}
