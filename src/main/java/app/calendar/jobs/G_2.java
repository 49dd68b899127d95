package app.calendar.jobs;

/**
 * The elevation of a card as {@link d2_2#l} gives it: the six elevations in dp (default, pressed,
 * focused, hovered, dragged, disabled) and the mask of those left at the card's default. It is
 * turned into Material 3's CardElevation inside the composition ({@link CardParts#cardElevation}).
 */
public final class G_2 {
    public final float[] values;
    public final int defaults;

    public G_2(float[] values, int defaults) {
        this.values = values;
        this.defaults = defaults;
    }
}
