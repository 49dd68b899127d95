package layout;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Window inset look-ups for composables written against the app composer. */
public final class MapEvent {
    private MapEvent() {
    }

    /**
     * The system bar insets of the composition's view (LocalView), read when called; a
     * recomposition reads them again.
     */
    public static InsetsHolder current(runtime.Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        return InsetsHolder.of(view);
    }
}
