package material;

/** The colours of a linear progress bar, packed as Compose stores colours: its track and its indicator. */
public final class ProgressColors {
    /** The colour of the whole track behind the indicator. */
    public final long trackColor;
    /** The colour of the part of the track showing the progress. */
    public final long indicatorColor;

    public ProgressColors(long trackColor, long indicatorColor) {
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
    }
}
