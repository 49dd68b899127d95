package preview;

/** Sample texts for preview content. */
public final class PreviewText {
    private PreviewText() {
    }

    /** A sample travel-time text, as shown next to a place in a list. */
    public static String sample() {
        return "15 min";
    }
}
