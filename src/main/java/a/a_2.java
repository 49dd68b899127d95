package a;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Foundation's {@code Modifier.border(width: Dp, color: Color, shape: Shape)} under the name the
 * minified code calls it by: a border of {@code width} dp in the packed {@code color} along
 * {@code shape} ({@link shapes.Shapes#border}).
 */
public final class a_2 {
    private a_2() {
    }

    public static Modifier q(Modifier modifier, float width, long color, Shape shape) {
        return shapes.Shapes.border(modifier, width, color, shape);
    }

    /**
     * Kotlin's {@code compareBy(vararg selectors)} under the name the minified code calls it by:
     * compares by the first selector's key, then the next on ties.
     */
    public static java.util.Comparator s(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }
}
