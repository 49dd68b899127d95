package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Change handler for one of the speed-limit view model's observables (kind 0 distance, 1 truck
 * mode, 2 limit, 3 visibility); every change redraws the widget's contents.
 */
public final class SpeedLimitObserver implements Function1 {
    public final SpeedLimitView view;
    public final int kind;

    public SpeedLimitObserver(SpeedLimitView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object observable) {
        this.view.updateContent();
        return Unit.INSTANCE;
    }
}
