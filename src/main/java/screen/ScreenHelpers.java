package screen;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import runtime.Composer;

/** Screen-size checks for composables. */
public final class ScreenHelpers {
    /** Screens narrower than this many dp use the compact layouts (Material's compact width). */
    public static final int COMPACT_WIDTH_DP = 600;

    private ScreenHelpers() {
    }

    /**
     * Whether the current configuration is a compact-width screen (a phone in portrait): the
     * dialogs then stack their buttons vertically and use the narrow width.
     */
    public static boolean isCompact(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.screenWidthDp < COMPACT_WIDTH_DP;
    }
}
