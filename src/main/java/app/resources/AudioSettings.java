package app.resources;

import androidx.compose.ui.graphics.painter.Painter;

/** Drawable painters for the app's Java composables ({@link app.audio.AudioSettings#painterResource}). */
public final class AudioSettings {
    private AudioSettings() {
    }

    /** The painter of the drawable resource {@code id}. */
    public static Painter painter(int id, int changed, runtime.Composer composer) {
        return app.audio.AudioSettings.painterResource(id, changed, composer);
    }
}
