/*
 * Function that maps a ConstraintController to the simple name of its runtime class. One shared
 * INSTANCE, created with arity 1, serves every caller.
 */
package network.constraints;

public final class ControllerNameMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ControllerNameMapper INSTANCE;

    static {
        ControllerNameMapper instance = new ControllerNameMapper(1);
        INSTANCE = instance;
    }

    public ControllerNameMapper(int v) {
        super(v);
    }

    @Override
    public final Object invoke(Object obj) {
        final androidx.work.impl.constraints.controllers.ConstraintController p1 = (androidx.work.impl.constraints.controllers.ConstraintController) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "it");
        // The runtime class is used, so a subclass reports its own name rather than the
        // interface's.
        return p1.getClass().getSimpleName();
    }
}
