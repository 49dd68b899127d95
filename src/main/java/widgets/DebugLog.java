package widgets;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import map.controls.MapControls;

/**
 * Map button composables for the app's Java composables, which hold the app composer
 * ({@link runtime.Composer}); each one resolves the Compose default-argument mask and runs the
 * matching {@link MapIconButtons} composable on the Compose runtime composer the app composer wraps.
 */
public final class DebugLog {

    /** The value of {@code Color.Unspecified}: no colour given. */
    private static final long UNSPECIFIED_COLOR = 16L;
    private static final float DEFAULT_ELEVATION = 4f;
    private static final float DEFAULT_SIZE = 48f;

    private DebugLog() {
    }

    /**
     * A round icon button. Bit {@code 1 << i} of {@code defaults} set means parameter i (counted
     * from {@code iconRes} = 0) was left out and takes its default: no modifier, no rotation,
     * 4dp elevation, the theme's surface colour, the icon's own colours, 48dp, no icon padding.
     */
    public static void renderIconButton(int iconRes, Function0 onClick, Modifier modifier, float rotation,
            float elevation, long containerColor, long contentColor, float size, float iconPadding,
            String tag, runtime.Composer composer, int changed, int defaults) {
        Modifier resolvedModifier = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        float resolvedRotation = (defaults & 8) != 0 ? 0f : rotation;
        float resolvedElevation = (defaults & 16) != 0 ? DEFAULT_ELEVATION : elevation;
        long resolvedContainer = (defaults & 32) != 0 ? UNSPECIFIED_COLOR : containerColor;
        long resolvedContent = (defaults & 64) != 0 ? UNSPECIFIED_COLOR : contentColor;
        float resolvedSize = (defaults & 128) != 0 || size <= 0f ? DEFAULT_SIZE : size;
        float resolvedPadding = (defaults & 256) != 0 ? 0f : iconPadding;
        // The caller's change mask describes its own parameters, so the callee compares them all
        // (Kotlin takes two change masks for more than ten parameters).
        MapIconButtons.IconButton(iconRes, onClick, resolvedModifier, resolvedRotation, resolvedElevation,
                resolvedContainer, resolvedContent, resolvedSize, resolvedPadding, tag, composer.real, 0, 0);
    }

    /**
     * The zoom in / zoom out buttons of {@code controls}; bit 2 of {@code defaults} set (or a null
     * modifier) means no modifier.
     */
    public static void renderZoomControls(int changed, int defaults, Modifier modifier, MapControls controls,
            runtime.Composer composer) {
        Modifier resolvedModifier = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        MapIconButtons.ZoomControls(resolvedModifier, controls, composer.real, 0);
    }
}
