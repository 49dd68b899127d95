package app.dispatch5;

import java.util.NoSuchElementException;

/**
 * First-in first-out queue of longs in a circular array whose length is a power of two
 * ({@link #mask} is length - 1). {@link #head} indexes the oldest element.
 */
public final class LongQueue {
    public int head;
    public int size;
    public long[] elements;
    public int mask;

    /** A queue with room for the given number of elements before it grows (rounded up to a power of two, at least 16). */
    public LongQueue(int capacity) {
        int length = Math.max(16, capacity);
        if (Integer.bitCount(length) != 1) {
            length = Integer.highestOneBit(length - 1) << 1;
        }
        this.elements = new long[length];
        this.mask = length - 1;
    }

    /** Adds a value at the tail, doubling the array when it is full. */
    public void add(long value) {
        if (this.size == this.elements.length) {
            long[] grown = new long[this.elements.length * 2];
            for (int i = 0; i < this.size; i++) {
                grown[i] = this.elements[(this.head + i) & this.mask];
            }
            this.elements = grown;
            this.mask = grown.length - 1;
            this.head = 0;
        }
        this.elements[(this.head + this.size) & this.mask] = value;
        this.size++;
    }

    /** Removes and returns the oldest value; fails when the queue is empty. */
    public long take() {
        if (this.size == 0) {
            throw new NoSuchElementException();
        }
        long value = this.elements[this.head];
        this.head = (this.head + 1) & this.mask;
        this.size--;
        return value;
    }

    public void clear() {
        this.head = 0;
        this.size = 0;
    }
}
