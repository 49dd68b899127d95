package bucket;

/**
 * Bit set of child positions, 64 per word with more words chained on demand. Inserting or removing
 * a position shifts all later bits, so the set follows the children as they move.
 */
public final class ChildIndex {
    static final int BITS_PER_WORD = Long.SIZE;
    static final long LAST_BIT = 1L << (Long.SIZE - 1);

    long data;
    ChildIndex next;

    public void set(int index) {
        if (index >= BITS_PER_WORD) {
            ensureNext();
            next.set(index - BITS_PER_WORD);
        } else {
            data |= 1L << index;
        }
    }

    private void ensureNext() {
        if (next == null) {
            next = new ChildIndex();
        }
    }

    public void clear(int index) {
        if (index >= BITS_PER_WORD) {
            if (next != null) {
                next.clear(index - BITS_PER_WORD);
            }
        } else {
            data &= ~(1L << index);
        }
    }

    public boolean isSet(int index) {
        if (index >= BITS_PER_WORD) {
            ensureNext();
            return next.isSet(index - BITS_PER_WORD);
        }
        return (data & (1L << index)) != 0;
    }

    /** Shifts the bits from index on up by one and stores value at index. */
    public void insert(int index, boolean value) {
        if (index >= BITS_PER_WORD) {
            ensureNext();
            next.insert(index - BITS_PER_WORD, value);
            return;
        }
        boolean lastBit = (data & LAST_BIT) != 0;
        long mask = (1L << index) - 1;
        long before = data & mask;
        long after = (data & ~mask) << 1;
        data = before | after;
        if (value) {
            set(index);
        } else {
            clear(index);
        }
        // The bit pushed out of this word moves to the start of the next one.
        if (lastBit || next != null) {
            ensureNext();
            next.insert(0, lastBit);
        }
    }

    /** Removes the bit at index, shifting later bits down by one, and returns its old value. */
    public boolean remove(int index) {
        if (index >= BITS_PER_WORD) {
            ensureNext();
            return next.remove(index - BITS_PER_WORD);
        }
        long mask = 1L << index;
        boolean value = (data & mask) != 0;
        data &= ~mask;
        mask = mask - 1;
        long before = data & mask;
        long after = Long.rotateRight(data & ~mask, 1);
        data = before | after;
        if (next != null) {
            if (next.isSet(0)) {
                set(BITS_PER_WORD - 1);
            }
            next.remove(0);
        }
        return value;
    }

    /** Number of set bits at positions below index. */
    public int countSetBefore(int index) {
        if (next == null) {
            if (index >= BITS_PER_WORD) {
                return Long.bitCount(data);
            }
            return Long.bitCount(data & ((1L << index) - 1));
        }
        if (index < BITS_PER_WORD) {
            return Long.bitCount(data & ((1L << index) - 1));
        }
        return next.countSetBefore(index - BITS_PER_WORD) + Long.bitCount(data);
    }

    @Override
    public String toString() {
        return next == null ? Long.toBinaryString(data) : next.toString() + "xx" + Long.toBinaryString(data);
    }
}
