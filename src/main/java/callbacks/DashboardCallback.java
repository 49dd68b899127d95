package callbacks;

import belvador.ui.BelvaDorViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Listener of the dashboard store. Kind 8: the driving-style dashboard screen
 * (BelvaDorViewModel2): every newly stored dashboard is shown at once (its texts, score and hints
 * are rebuilt from the store).
 */
public final class DashboardCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public DashboardCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object dashboard) {
        if (this.kind != 8) {
            throw new IllegalStateException("DashboardCallback kind " + this.kind + " has no body");
        }
        ((BelvaDorViewModel2) this.target).clearContent();
        return Unit.INSTANCE;
    }
}
