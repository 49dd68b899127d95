package lists;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback that does nothing, used where preview list items need click and
 * menu handlers. The number only tells the call sites apart.
 */
public final class CapacityList implements Function0 {
    public final int variant;

    public CapacityList(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
