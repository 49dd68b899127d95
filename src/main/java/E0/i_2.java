package E0;

import java.util.Objects;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * Compose's {@code rememberComposableLambda} in the compiled form the app's composables call it:
 * a composable lambda, tracked and kept in the composition under {@code key}, whose body is
 * {@code block}. The app's own lambda objects take the app's composer
 * ({@link runtime.Composer}), while the runtime calls a composable lambda with its own composer,
 * so such a block is wrapped to hand it the app's composer (the composer is the argument before
 * the last, the changed flags).
 */
public final class i_2 {

    private i_2() {
    }

    /** A remembered, tracked composable lambda with body {@code block}. */
    public static ComposableLambda b(int key, Object block, Object composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, bridge(block), real(composer), 0);
    }

    /**
     * A composable lambda that is not remembered ({@code composableLambdaInstance}): used for
     * singletons and for item content handed to lazy lists, built once per call site.
     */
    public static ComposableLambda composableLambdaInstance(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, bridge(block));
    }

    private static Object bridge(Object block) {
        if (block == null || block.getClass().getName().startsWith("androidx.") || block instanceof Bridge) {
            return block;
        }
        return new Bridge(block);
    }

    private static androidx.compose.runtime.Composer real(Object composer) {
        if (composer instanceof runtime.Composer) {
            return ((runtime.Composer) composer).real;
        }
        return (androidx.compose.runtime.Composer) composer;
    }

    /** Passes the call on to the app's block with the runtime's composer wrapped in the app's. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class Bridge implements Function2, Function3, Function4, Function5, Function6 {
        private final Object block;

        Bridge(Object block) {
            this.block = block;
        }

        private static Object wrap(Object composer) {
            return composer instanceof androidx.compose.runtime.Composer
                    ? runtime.Composer.of(composer) : composer;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(p1, wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((Function5) block).invoke(p1, p2, p3, wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
            return ((Function6) block).invoke(p1, p2, p3, p4, wrap(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Bridge && Objects.equals(((Bridge) other).block, block);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(block);
        }
    }
}
