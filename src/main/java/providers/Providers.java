package providers;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sample-value providers for previews: INTS counts up from 1 (unique ids in call order), BOOLS
 * alternates false, true, false, ...
 */
public final class Providers {
    private static final AtomicInteger nextInt = new AtomicInteger(1);
    private static final AtomicInteger nextBool = new AtomicInteger(0);

    public static final IntProvider INTS = () -> nextInt.getAndIncrement();
    public static final BoolProvider BOOLS = () -> (nextBool.getAndIncrement() & 1) == 1;

    private Providers() {}
}
