/*
 * Adapts a Kotlin two-argument function to Java's BiFunction by calling it and casting the result
 * to Integer.
 */
package app.di2;

import kotlin.jvm.functions.Function2;

import java.util.function.BiFunction;

public final class DefinitionAdapter implements BiFunction {
    public final int variant;
    public final Function2 definition;

    public DefinitionAdapter(Function2 function2, int i) {
        this.variant = i;
        this.definition = function2;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The definition must be a ModuleDefinitions whose variant returns an Integer, as
                // variants 24 and 25 do, or a cast throws ClassCastException.
                return (Integer) ((ModuleDefinitions) this.definition).invoke(obj, obj2);
            default:
                return (Integer) ((ModuleDefinitions) this.definition).invoke(obj, obj2);
        }
    }
}
