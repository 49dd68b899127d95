package functions;

import kotlin.jvm.functions.Function5;

/**
 * Kotlin's five-argument function type under the name the app's composable lambda classes implement
 * it, as {@link Lambda2} is for two arguments.
 */
public interface Lambda5 extends Function5<Object, Object, Object, Object, Object, Object> {
}
