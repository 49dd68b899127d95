package app.calendar.jobs;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material 3's {@code LocalShapes}: the shapes the current {@code MaterialTheme} provides. */
public final class p2_2 {

    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();

    private p2_2() {
    }
}
