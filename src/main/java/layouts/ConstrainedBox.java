package layouts;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Compose BoxWithConstraints for Java callers holding the app's composer: the content gets the
 * incoming constraints. A null alignment means the default (top start); minimum constraints are
 * not propagated.
 */
public final class ConstrainedBox {
    private ConstrainedBox() {
    }

    public static void render(Modifier modifier, Alignment contentAlignment, Function3 content, runtime.Composer composer, int changed) {
        // default bits: 2 = contentAlignment, 4 = propagateMinConstraints
        int defaults = contentAlignment == null ? 6 : 4;
        Alignment alignment = contentAlignment == null ? Alignment.Companion.getTopStart() : contentAlignment;
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer.real, changed, defaults);
    }
}
