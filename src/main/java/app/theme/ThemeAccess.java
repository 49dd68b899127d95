package app.theme;

import android.content.Context;

import screen.ScreenView;

import w0.M0_2;
import w0.o_2;

public abstract class ThemeAccess {
    /**
     * Default composition-local value, which is used when no ThemeTokens has been provided above
     * the current composition.
     */
    public static final M0_2 defaultLocal = new M0_2(new ScreenView(3));
    /** The same composition local, under the name the providers use. */
    public static final M0_2 localThemeTokens = defaultLocal;

    // dimension resource converted from pixels to dp
    public static final float toDp(Context context, int resId) {
        float dimension = context.getResources().getDimension(resId);
        return dimension / context.getResources().getDisplayMetrics().density;
    }

    // theme tokens provided to the current composition
    public static final ThemeTokens currentTheme(o_2 composer) {
        // The start and end group calls must stay paired around the read, or the composer's group
        // structure breaks.
        composer.R(-1048319669);
        // The cast assumes whatever is provided for defaultLocal is a ThemeTokens.
        ThemeTokens theme = (ThemeTokens) composer.k(defaultLocal);
        composer.p(false);
        return theme;
    }

    // theme tokens of the current composition, for callers holding the app's composer under its
    // other names; every such composer is a w0.o_2 (runtime.Composer.of always makes one)
    public static final ThemeTokens currentTheme(runtime.Composer composer) {
        return currentTheme((o_2) composer);
    }

    public static final ThemeTokens current(runtime.Composer composer) {
        return currentTheme((o_2) composer);
    }

    public static final ThemeTokens get(runtime.Composer composer) {
        return currentTheme((o_2) composer);
    }
}
