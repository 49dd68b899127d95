package bounds;

/** Holds a pair of ints (e.g. width and height) to be packed into one long. */
public final class BoundsHolder {
    public int first;
    public int second;

    public BoundsHolder(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
