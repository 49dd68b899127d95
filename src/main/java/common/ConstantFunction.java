package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A placeholder action, used where a row offers an action that does nothing yet (such as the
 * copy and rename actions of a plain route row): invoking it only returns {@link Unit}.
 */
public final class ConstantFunction implements Function0 {
    /** Which placeholder this is; it does not change what invoking it does. */
    public final int kind;

    public ConstantFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
