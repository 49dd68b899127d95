package e1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;

/**
 * Compose UI's {@code MultiMeasureLayout} (a layout whose children may be measured more than
 * once, as ConstraintLayout needs), in the compiled form the app's composables call it.
 */
public final class Z_2 {
    private Z_2() {
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public static void a(Modifier modifier, Function2 content, MeasurePolicy measurePolicy, runtime.Composer composer, int changed) {
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer.real, changed, 0);
    }
}
