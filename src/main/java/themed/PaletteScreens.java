package themed;

import theme.Palette;

/** Java entry points of the palette preview (see PaletteContent.kt), for the app's composer. */
public final class PaletteScreens {
    private PaletteScreens() {
    }

    /** The palette's colours as swatch rows. The changed flags are not passed on (0). */
    public static void PaletteContent(Palette palette, runtime.Composer composer, int changed) {
        PaletteContentKt.PaletteContent(palette, composer.real, 0);
    }
}
