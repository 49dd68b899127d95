package app.screen;

import app.consents.FullscreenSetting;

/**
 * Java entry to the fullscreen favourites host ({@link FullscreenHostView#FullscreenHost}).
 */
public final class ScopeHelper {
    private ScopeHelper() {
    }

    /** Draws the fullscreen host of {@code setting} (nothing while it is not fullscreen). */
    public static void render(FullscreenSetting setting, w0.o_2 composer, int changed) {
        FullscreenHostView.FullscreenHost(setting, composer.real, 0);
    }
}
