package app.ui.components;

/** The badge after a card's subtitle, for Java callers passing the app's composer. */
public final class TitleBadge {
    private TitleBadge() {
    }

    /** Draws the badge ({@link TitleBadgeView#TitleBadge}). */
    public static void draw(int changed, runtime.Composer composer) {
        TitleBadgeView.TitleBadge(composer.real, 0);
    }
}
