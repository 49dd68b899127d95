package sharing;

import consent.ConsentDialogController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred dialog step of the consent flow, run at once or when an activity attaches. Kind 17
 * tells the controller's waiting sharing handlers that the consent was sent (onNotify), which
 * shows the consent message and lets each handler go.
 */
public final class ConsentDialogTask implements Function0 {
    public final Object target;
    public final int kind;

    public ConsentDialogTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 17:
                ((ConsentDialogController) this.target).onNotify();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
