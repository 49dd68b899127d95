package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in actions for list items that have no handler yet (sample data, previews, menu entries a
 * screen does not offer); kind selects the body:
 * <ul>
 *   <li>20: does nothing.</li>
 * </ul>
 */
public final class PlaceholderAction implements Function0 {
    public final int kind;

    public PlaceholderAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PlaceholderAction kind " + this.kind + " has no body");
        }
    }

}
