package functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's no-argument function type under the name the app's click handlers are passed by (menu
 * item and button actions), as {@link Lambda2} is for two arguments.
 */
public interface Lambda0 extends Function0<Object> {
}
