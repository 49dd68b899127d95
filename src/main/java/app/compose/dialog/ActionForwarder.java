/*
 * Adapts an ActivityLauncher into a no-argument callback: each invoke reads the launcher's action
 * field at that moment, casts it to Function0, calls it and returns Unit. The kind value only
 * selects between two identical branches, so it does not change the outcome.
 */
package app.compose.dialog;

import kotlin.Unit;
import launch.ActivityLauncher;

public final class ActionForwarder implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final ActivityLauncher holder;

    @Override
    public final Object invoke() {
        // The action is looked up through holder on every call rather than captured at
        // construction, so whatever holder.action holds when invoke runs is what gets called. A
        // value that is not a Function0 fails the cast.
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function0) this.holder.action).invoke();
                return Unit.INSTANCE;
            default:
                ((kotlin.jvm.functions.Function0) this.holder.action).invoke();
                return Unit.INSTANCE;
        }
    }

    public ActionForwarder(ActivityLauncher activityLauncher, int i) {
        this.kind = i;
        this.holder = activityLauncher;
    }
}
