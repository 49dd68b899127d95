package banner;

import belvador.ui.BelvaDorViewModel2;

/** Draws the BelvaDor banner ({@link BelvaDorBanners}) for Java callers passing the app's composer. */
public final class BannerRenderer {
    private BannerRenderer() {
    }

    public static void renderBanner(BelvaDorViewModel2 viewModel, runtime.Composer composer, int changed) {
        BelvaDorBanners.BelvaDorBanner(viewModel, composer.real, 0);
    }
}
