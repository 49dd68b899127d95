package app.geometry;

/**
 * A layout size packed as Compose packs an IntSize (width in the high 32 bits, height in the low
 * 32 bits), boxed so it can be held in a state; see {@code units.DensityUnits.packedSize}.
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    /** The width, in pixels, of a packed size. */
    public static float getWidth(long packed) {
        return (float) (int) (packed >> 32);
    }

    /** The height, in pixels, of a packed size. */
    public static float getHeight(long packed) {
        return (float) (int) packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return "PackedSize(" + getWidth(this.packed) + " x " + getHeight(this.packed) + ")";
    }
}
