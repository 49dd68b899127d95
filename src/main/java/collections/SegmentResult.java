package collections;

/** Three values kept together: a route's segment starts, segment ends and texts. */
public class SegmentResult {
    public final Object first;
    public final Object second;
    public final Object third;

    public SegmentResult(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
