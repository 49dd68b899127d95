/*
 * Wraps a no-argument function and post-processes its result by variant: variants 0 and 1 run the
 * action only if it is non-null and return Unit, variant 2 unwraps a Success outcome, and every
 * other variant copies an iterable result into a list.
 */
package app.route.guidance;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import results.Outcome;
import results.Success;

public final class ActionWrapper implements Function0 {
    // Selects how the wrapped action's result is handled.
    public final int variant;
    public final Function0 action;

    public ActionWrapper(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // The action must be non-null here and must return an Outcome; an outcome that is
                // not a Success is returned unchanged.
                Outcome outcome = (Outcome) this.action.invoke();
                return outcome instanceof Success ? ((Success) outcome).unwrap() : outcome;
            default:
                return CollectionsKt.toList((Iterable) this.action.invoke());
        }
    }
}
