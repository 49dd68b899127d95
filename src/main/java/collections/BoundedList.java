package collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in actions for the sample favourites and groups of the empty favourites presenter
 * (previews); kind selects the body:
 * <ul>
 *   <li>20: does nothing.</li>
 * </ul>
 */
public final class BoundedList implements Function0 {
    public final int kind;

    public BoundedList(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("BoundedList kind " + this.kind + " has no body");
        }
    }

}
