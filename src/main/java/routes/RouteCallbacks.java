package routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback of the sample route list items shown in previews: accepts the route item
 * and does nothing. The number only tells the call sites apart.
 */
public final class RouteCallbacks implements Function1 {
    public final int variant;

    public RouteCallbacks(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object item) {
        return Unit.INSTANCE;
    }
}
