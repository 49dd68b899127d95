package locale;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import runtime.Composer;

/** Layout-direction checks inside a composition. */
public final class LayoutDirections {

    private LayoutDirections() {
    }

    /** Whether the current layout direction is right-to-left. */
    public static boolean isRtl(Composer composer) {
        return composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
    }
}
