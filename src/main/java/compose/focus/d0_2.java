package compose.focus;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose UI composition locals under the short names the minified composables read them by. */
public final class d0_2 {
    /** The current density ({@code LocalDensity}). */
    public static final CompositionLocal<?> f = CompositionLocalsKt.getLocalDensity();
    /** The current layout direction ({@code LocalLayoutDirection}). */
    public static final CompositionLocal<?> l = CompositionLocalsKt.getLocalLayoutDirection();

    private d0_2() {
    }
}
