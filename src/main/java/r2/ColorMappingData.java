package r2;

/**
 * A colour band of the PZU statistics as the server sends it: values from threshold up are drawn
 * in color, with a note and a label. PzuStatsData carries it on as a ColorMappingParcelable.
 */
public final class ColorMappingData {
    public final int color;
    public final float threshold;
    public final String note;
    public final String label;

    public ColorMappingData(int color, float threshold, String note, String label) {
        this.color = color;
        this.threshold = threshold;
        this.note = note;
        this.label = label;
    }
}
