package screen;

import kotlin.jvm.functions.Function0;

/**
 * Default factory of the theme composition local (ThemeAccess.defaultLocal). A ThemeTokens is
 * built from a Context, which a default factory does not have, so reading the theme with no
 * ThemeTokens provided above the composition fails, as Compose's staticCompositionLocalOf
 * defaults do.
 */
public final class ScreenView implements Function0<Object> {
    /** Which composition local this factory serves; 3 is the theme tokens. */
    public final int kind;

    public ScreenView(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No ThemeTokens provided (composition local " + kind + ")");
    }
}
