/*
 * Adapts an optional no-argument action into a one-argument callback whose accepted argument type
 * depends on kind.
 */
package app.ui.actions;

/**
 * Single-argument callback that ignores its argument and runs the wrapped action, if any.
 */
public final class InvokeCallback implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 skip a null action and return Unit. The default kind invokes the action
        // without a null check and returns whatever it returns.
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
                kotlin.jvm.functions.Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 1 unboxes its argument as a Float, so a null argument throws before the action
            // runs.
            case 1:
                ((Float) obj).floatValue();
                kotlin.jvm.functions.Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                return this.action.invoke();
        }
    }

    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public InvokeCallback(int kind, kotlin.jvm.functions.Function0 function0) {
        this.kind = kind;
        this.action = function0;
    }
}
