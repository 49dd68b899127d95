package functions;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's one-argument function type under the name the app's callback classes implement it
 * (size, layout and text-layout callbacks), as {@link Lambda2} is for two arguments.
 */
public interface Lambda1 extends Function1<Object, Object> {
}
