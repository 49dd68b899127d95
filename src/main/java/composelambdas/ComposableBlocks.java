package composelambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Remembered composable content for composables written against the app composer. */
public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    /**
     * Compose's rememberComposableLambda: the content {@code block} (a Function of the composer and
     * flags, possibly with receivers) kept under {@code key} and tracked for recomposition.
     */
    public static ComposableLambda rememberBlock(int key, Object block, runtime.Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.real, 54);
    }
}
