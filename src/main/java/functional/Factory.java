package functional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import observable2.ObservableContract;

/**
 * A step a view runs on its view model once the model is set (queued until then). Kind 2 is the
 * bottom panel's first step: a new panel starts collapsed, so the model is told the panel is not
 * expanded, as the user side (not the model) decided it.
 */
public final class Factory implements Function1<Object, Unit> {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object model) {
        if (kind == 2) {
            ((ObservableContract) model).applyFlags(false, false);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No Factory of kind " + kind);
    }
}
