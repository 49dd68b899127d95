package functions;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's three-argument function type under the name the app's scoped composable lambda classes
 * implement it: a content block invoked with its scope, the composer and the changed flags.
 */
public interface Lambda3 extends Function3<Object, Object, Object, Object> {
}
