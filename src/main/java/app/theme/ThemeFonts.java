package app.theme;

import androidx.compose.ui.text.font.FontFamily;

/**
 * Font families of small drawn labels.
 */
public final class ThemeFonts {
    private ThemeFonts() {
    }

    /** The family of the count drawn on badges: the app's own font family ({@link FontSets#fontFamily}). */
    public static final FontFamily badgeWeight = FontSets.fontFamily;
}
