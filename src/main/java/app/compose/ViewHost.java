package app.compose;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hosts an Android view in a composable (Compose's AndroidView) for the app's composables that
 * pass the app's composer: the view comes from the given factory, or is an empty frame the
 * screen attaches its own view to; the update block runs on the view after each recomposition.
 */
public final class ViewHost {

    /** Makes the empty frame used when no view factory is given. */
    public static final Function1<Context, FrameLayout> FRAME_FACTORY = FrameLayout::new;

    /** Update block that leaves the view as it is. */
    public static final Function1<Object, Unit> NO_UPDATE = view -> Unit.INSTANCE;

    /**
     * Composes the hosted view with the modifier. changed and defaults are the caller's packed
     * flags; the view is compared on every recomposition, so they are not passed on.
     */
    public void content(int changed, int defaults, Modifier modifier, Function1 factory, Function1 update,
            runtime.Composer composer) {
        AndroidView_androidKt.AndroidView(factory != null ? factory : FRAME_FACTORY,
                modifier != null ? modifier : Modifier.Companion,
                update != null ? update : NO_UPDATE, composer.real, 0, 0);
    }
}
