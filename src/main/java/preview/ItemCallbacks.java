package preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback of the sample list items shown in previews: accepts the item and does
 * nothing. The number only tells the call sites apart.
 */
public final class ItemCallbacks implements Function1 {
    public final int variant;

    public ItemCallbacks(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object item) {
        return Unit.INSTANCE;
    }
}
