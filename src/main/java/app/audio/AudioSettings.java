package app.audio;

import kotlin.jvm.functions.Function0;

/** Composables of the audio settings, for Java callers passing the app's composer. */
public final class AudioSettings {
    private AudioSettings() {
    }

    /**
     * A row with an icon and a label that runs {@code onClick} ({@link AudioSettingsRows#LabeledAction});
     * bit 4 of {@code defaults} leaves the colour at the current content colour (0).
     */
    public static void labeledAction(String text, int iconRes, long color, Function0 onClick, runtime.Composer composer,
            int changed, int defaults) {
        if ((defaults & 4) != 0) {
            color = 0L;
        }
        AudioSettingsRows.LabeledAction(text, iconRes, color, onClick, composer.real, 0);
    }

    /** The painter of a drawable resource, for the app's composer ({@link K2.c_2#G}). */
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, int changed, runtime.Composer composer) {
        return K2.c_2.G(id, changed, composer);
    }
}
