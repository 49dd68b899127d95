package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * Colours of Material 3 colour-scheme roles, looked up in the colour scheme of the current
 * composition.
 */
public final class ColorTokens {

    private ColorTokens() {
    }

    /**
     * The packed colour of a colour-scheme role. token is the 1-based position of the role in
     * {@link ColorSchemeKeyTokens} (1 Background, 10 OnPrimary, 11 OnPrimaryContainer, 18 OnSurface,
     * 24 Outline, 35 Surface, 39 SurfaceContainerHighest, ...).
     */
    public static long fromToken(int token, runtime.Composer composer) {
        ColorSchemeKeyTokens role = ColorSchemeKeyTokens.values()[token - 1];
        return ColorSchemeKt.getValue(role, composer.real, 0);
    }
}
