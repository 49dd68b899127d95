package widgets;

/**
 * Composables of the ranking screens, in the compiled form the app's lambdas call them (with the
 * app's {@link runtime.Composer} and the changed flags passed explicitly).
 */
public final class Registry {
    private Registry() {
    }

    /**
     * A ranking label: the text in {@code color} (a packed Color) on {@code background} (a packed
     * Color), at most {@code maxLines} lines; see {@link RankingLabelKt#RankingLabel}.
     */
    public static void renderLabel(String label, int maxLines, long color, long background,
                                   runtime.Composer composer, int changed) {
        RankingLabelKt.RankingLabel(label, maxLines, color, background, composer.real, changed);
    }
}
