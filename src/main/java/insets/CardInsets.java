package insets;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The horizontal insets (in pixels) that the map screen's overlays take from the map card at its
 * start and end edges, as the layout last measured them; whoever places content beside the card
 * (the map camera's padding) reads them.
 */
public final class CardInsets {
    private static final Map<Object, CardInsets> BY_SCREEN = new WeakHashMap<>();

    private volatile float start;
    private volatile float end;

    /** The insets of {@code screen} (a map screen), made on first use. */
    public static synchronized CardInsets of(Object screen) {
        CardInsets insets = BY_SCREEN.get(screen);
        if (insets == null) {
            insets = new CardInsets();
            BY_SCREEN.put(screen, insets);
        }
        return insets;
    }

    /** Records the insets at the start and end edges, in pixels. */
    public void setSize(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /** The inset at the start edge, in pixels. */
    public float getStart() {
        return start;
    }

    /** The inset at the end edge, in pixels. */
    public float getEnd() {
        return end;
    }
}
