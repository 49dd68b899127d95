package bounds;

/** Holds a packed pair (two 32-bit halves in one long). */
public final class FloatPairHolder {
    public long packed;

    public FloatPairHolder(long packed) {
        this.packed = packed;
    }

    public int first() { return (int) (packed >> 32); }

    public int second() { return (int) packed; }
}
