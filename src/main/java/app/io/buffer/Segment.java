/*
 * A node in a circular doubly linked list of byte chunks, whose unread bytes are data[pos, limit).
 * pop and push unlink and insert nodes, share hands out a second view of the same array, and
 * writeTo copies bytes into another segment, compacting it first when needed. A segment made by
 * the no-argument constructor owns a new 8192-byte array and may be written to; one made from an
 * existing array may not.
 */
package app.io.buffer;

import kotlin.jvm.internal.Intrinsics;

public final class Segment {
    public final byte[] data;
    public final boolean owner;
    public Segment prev;
    public int pos;
    /**
     * True once another segment also sees this array; writeTo then will not compact this segment
     * as a sink, since moving bytes would change the other view.
     */
    public boolean shared;
    public Segment next;
    public int limit;

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public final Segment pop() {
        Segment result = this.prev;
        // pop returns the predecessor, or null when this segment was its own predecessor, that is,
        // alone in the list.
        if (result == this) {
            result = null;
        }
        Segment next = this.next;
        Intrinsics.checkNotNull(next);
        next.prev = this.prev;
        Segment prev = this.prev;
        Intrinsics.checkNotNull(prev);
        prev.next = this.next;
        this.prev = null;
        this.next = null;
        return result;
    }

    public final void push(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // Inserts segment between this one and its predecessor.
        segment.next = this;
        segment.prev = this.prev;
        Segment prev = this.prev;
        Intrinsics.checkNotNull(prev);
        prev.next = segment;
        this.prev = segment;
    }

    public final Segment share() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true);
    }

    public final void writeTo(Segment sink, int byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write");
        }
        int sinkLimit = sink.limit;
        // When the bytes don't fit past limit, the unread bytes are moved to index 0 first.
        // Example: sink pos 5000, limit 8000, writing 1000 gives 9000 > 8192; 8000 + 1000 - 5000 =
        // 4000 fits, so 3000 bytes move to 0 and the write then ends at limit 4000.
        if (sinkLimit + byteCount > 8192) {
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            int sinkPos = sink.pos;
            if ((sinkLimit + byteCount) - sinkPos > 8192) {
                throw new IllegalArgumentException();
            }
            // move the sink's unread bytes to the start of its array
            byte[] sinkData = sink.data;
            kotlin.collections.ArraysKt.copyInto(sinkData, sinkData, 0, sinkPos, sinkLimit);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        byte[] targetData = sink.data;
        int targetLimit = sink.limit;
        int start = this.pos;
        kotlin.collections.ArraysKt.copyInto(this.data, targetData, targetLimit, start, start + byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }
}
