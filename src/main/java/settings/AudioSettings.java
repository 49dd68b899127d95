package settings;

import androidx.compose.ui.graphics.painter.Painter;

import app.compose.MapScreensKt;

/**
 * Painter look-up for composables written against the app's composer (Compose's painterResource).
 */
public final class AudioSettings {
    private AudioSettings() {
    }

    /** The drawable resource {@code id} as a painter; {@code changed} is the caller's unused changed-flags. */
    public static Painter painterResource(int id, int changed, runtime.Composer composer) {
        return MapScreensKt.painterResource(id, composer);
    }
}
