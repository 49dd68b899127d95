package functions;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's two-argument function type under the name the app's composable lambda classes
 * implement it: a content or restart block invoked with the composer and the changed flags.
 */
public interface Lambda2 extends Function2<Object, Object, Object> {
}
