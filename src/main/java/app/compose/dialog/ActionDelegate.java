/*
 * Wraps a no-argument callback so that invoking the wrapper runs it and yields Unit. The integer
 * kind picks a switch branch, but every branch ends by calling the stored action and returning
 * Unit.INSTANCE. Kinds 10, 11, 12 and 14 first check the action for null and skip the call when it
 * is absent. All other kinds call it directly, including any value outside 0 to 20. Both fields
 * are set once by the constructor and only read afterwards.
 */
package app.compose.dialog;

import kotlin.Unit;

public final class ActionDelegate implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch in invoke. Values 0 to 20 have their own case, and any other value falls
     * to the default, which behaves like kind 0.
     */
    public final int kind;
    /**
     * Callback run on each invoke. A null value is tolerated only for kinds 10, 11, 12 and 14;
     * every other kind dereferences it without a check.
     */
    public final kotlin.jvm.functions.Function0 action;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            // The action is read into a local once and invoked only if it is non-null, so kind 10
            // with a null action just returns Unit.
            case 10:
                kotlin.jvm.functions.Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                kotlin.jvm.functions.Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                kotlin.jvm.functions.Function0 function03 = this.action;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                kotlin.jvm.functions.Function0 function04 = this.action;
                if (function04 != null) {
                    function04.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            // Reached for negative kinds and kinds above 20, with the same direct call as the
            // numbered cases.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    public ActionDelegate(int i, kotlin.jvm.functions.Function0 function0) {
        this.kind = i;
        this.action = function0;
    }
}
