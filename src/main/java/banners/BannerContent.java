package banners;

import androidx.compose.ui.Modifier;

/** The banners of the portrait map layout. */
public final class BannerContent {
    private BannerContent() {
    }

    /**
     * The suggestion banner over the map, from the screen's model ({@link app.compose.MapSections#banner});
     * {@code changed} comes first, as the layout passes it.
     */
    public static void renderContent(int changed, app.presenter.MainViewModel model, Modifier modifier, runtime.Composer composer) {
        app.compose.MapSections.banner(changed, model, modifier, composer);
    }
}
