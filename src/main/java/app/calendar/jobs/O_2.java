package app.calendar.jobs;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material 3's colour scheme helpers: {@code a} is {@code LocalColorScheme}. A colour role is
 * passed as its {@code ColorSchemeKeyTokens} ordinal plus one (0 stands for none), the way the
 * compiled callers pass it; colours come back packed.
 */
public final class O_2 {

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private O_2() {
    }

    /** The colour of token role {@code token} in {@code scheme}. */
    public static long c(ColorScheme scheme, int token) {
        return ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.values()[token - 1]);
    }

    /**
     * The light colour scheme with the given roles. {@code defaults} is the compiled caller's mask
     * of the roles left at material3's defaults: all but the ten passed here.
     */
    public static ColorScheme e(long primary, long onPrimary, long secondary, long onSecondary, long background,
                                long onBackground, long surface, long onSurface, long error,
                                long surfaceContainerHigh, int defaults) {
        return ColorSchemes.lightScheme(primary, onPrimary, secondary, onSecondary, background, onBackground,
                surface, onSurface, error, surfaceContainerHigh);
    }

    /** The colour of token role {@code token} in the current theme's colour scheme. */
    public static long d(int token, runtime.Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token - 1], composer.real, 0);
    }
}
