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

    /**
     * The suggestion banner over the map for layouts that hold no screen model: the suggestion of
     * the map's navigation controller, looked up in the map's Koin scope ("MAP"); nothing is drawn
     * while that scope or its controller is not there.
     */
    public static void renderBanner(Modifier modifier, runtime.Composer composer, int changed) {
        alternatives.NavigationController controller = null;
        org.koin.core.scope.Scope scope = org.koin.java.KoinJavaComponent.getKoin().getScopeOrNull("MAP");
        if (scope != null) {
            controller = (alternatives.NavigationController) scope.getOrNull(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(alternatives.NavigationController.class), null, null);
        }
        app.compose.SuggestionBanners.SuggestionBanner(modifier == null ? Modifier.Companion : modifier, controller, composer.real, changed & 0x1);
    }
}
