package atomic;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A double shared between threads, kept as its raw IEEE 754 bits in an AtomicLong so reads and
 * writes are atomic. The owner sets bits (for example to the bits of 0.0) before the first read.
 */
public final class RawDoubleHolder {
    public AtomicLong bits;

    /** The value whose raw bits are stored now. */
    public final double get() {
        return Double.longBitsToDouble(bits.get());
    }
}
