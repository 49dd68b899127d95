package app.measure;

/** A counted measurement: how many samples were taken and the share (0..1) they make up. */
public final class Measure {
    public final int count;
    public final float ratio;

    public Measure(int count, float ratio) {
        this.count = count;
        this.ratio = ratio;
    }
}
