package app.tracks;

/** A scored candidate; points compare by score, the higher one being the greater. */
public final class Point implements Comparable<Point> {
    public final int index;
    public final int score;

    public Point(int index, int score) {
        this.index = index;
        this.score = score;
    }

    @Override
    public int compareTo(Point other) {
        return Integer.compare(this.score, other.score);
    }
}
