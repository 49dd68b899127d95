package app.lists;

/** Where the two inserted slots of a list fall: after firstEnd and secondEnd data items; lastIndex is the last data index. */
public class SectionBounds {
    public int firstEnd;
    public int secondEnd;
    public int lastIndex;

    public SectionBounds() {
    }

    public SectionBounds(int firstEnd, int secondEnd, int lastIndex) {
        this.firstEnd = firstEnd;
        this.secondEnd = secondEnd;
        this.lastIndex = lastIndex;
    }
}
