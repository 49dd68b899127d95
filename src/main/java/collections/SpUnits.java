package collections;

/** Text sizes in sp as packed Compose text units (see Ff.I_2 for the packing). */
public final class SpUnits {

    private SpUnits() {
    }

    /** {@code n.sp}: the whole number as a text size in scale-independent pixels. */
    public static long sp(int value) {
        return Ff.I_2.I(value);
    }

    /** {@code n.sp} for a fractional size. */
    public static long sp(float value) {
        return Ff.I_2.U(value, Ff.I_2.SP);
    }
}
