package functions;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's four-argument function type under the name the app's composable lambda classes implement
 * it, as {@link Lambda2} is for two arguments.
 */
public interface Lambda4 extends Function4<Object, Object, Object, Object, Object> {
}
