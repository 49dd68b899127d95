package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.route5.WarningsViewModel;

/**
 * Click actions of the map screen's compose panels that capture one value; {@code kind} selects
 * the action. Kind 2 is a tap on the warnings panel: the warnings view model opens its control
 * panel on the phone (as the other warnings panel call site does, see BooleanActionRunner kind 3).
 */
public final class ClickLambda implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public ClickLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 2:
                ((WarningsViewModel) target).showControlPanel(false);
                break;
            default:
                throw new IllegalStateException("no click action of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
