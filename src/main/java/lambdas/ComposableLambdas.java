package lambdas;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Compose's {@code rememberComposableLambda} under the names the app's composables call it: a
 * tracked composable lambda kept in the composition under {@code key}, with body {@code block}.
 * The app's blocks are handed the app's composer ({@link E0.i_2#b}).
 */
public final class ComposableLambdas {

    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Object composer) {
        return E0.i_2.b(key, block, composer);
    }

    /** Same as {@link #remember}. */
    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return E0.i_2.b(key, block, composer);
    }
}
