package segments;

/**
 * Range checks of the buffer copy code.
 */
public final class SegmentChecks {
    private SegmentChecks() {
    }

    /** Checks that {@code byteCount} bytes can be taken from {@code size} bytes. */
    public static void checkByteCount(long size, long byteCount) {
        if (byteCount < 0L || byteCount > size) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " byteCount=" + byteCount);
        }
    }
}
