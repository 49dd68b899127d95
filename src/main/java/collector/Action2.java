/*
 * Three shared no-argument Kotlin callbacks, told apart only by kind 0, 1 or 2; CollectorBuilder
 * uses them as its default policies.
 */
package collector;

import kotlin.jvm.functions.Function0;

public final class Action2 implements Function0 {

    public static final Action2 FIRST=new Action2(0);

    public static final Action2 SECOND=new Action2(1);
    public static final Action2 THIRD=new Action2(2);

    public final int kind;

    public Action2(int kind) {
        this.kind=kind;
    }

    @Override
    public final Object invoke() {
        // Every kind returns null, so each instance does nothing when invoked.
        switch (kind) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                return null;
        }
    }
}
