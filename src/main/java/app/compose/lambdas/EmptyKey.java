package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The cells a lazy grid shows in place of its results when there are none: empty cells, so the
 * grid keeps its shape while the empty state is drawn around it.
 */
public final class EmptyKey {
    private EmptyKey() {
    }

    /** An empty cell's content (a grid item composable, given its index, that draws nothing). */
    public static final Function4 content = E0.i_2.composableLambdaInstance(new EmptyItem(), false, -1512436702);

    /** Draws nothing: the cell stays empty. */
    private static final class EmptyItem implements Function4 {
        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    }
}
