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

    /** Compose's Image for the app's composer: {@link Images#image}. */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter,
            runtime.Composer composer, int changed, int defaults) {
        Images.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
