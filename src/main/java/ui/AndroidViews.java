package ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

import runtime.Composer;

/**
 * Compose's AndroidView for the app's composables, which hold the app's composer and pass the
 * arguments in their compiled order: change flags, default flags, modifier, the view factory (made
 * once, from a Context) and the update block (run on the view after each recomposition).
 */
public final class AndroidViews {

    private AndroidViews() {
    }

    public static void AndroidView(int changed, int defaults, Modifier modifier, Function1 factory,
                                   Function1 update, Composer composer) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer.real, changed, defaults);
    }
}
