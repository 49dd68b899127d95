package kh;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Sequence helpers. */
public final class k_2 {
    private k_2() {}

    /** seed, next(seed), next(next(seed)), ... until null (like generateSequence). */
    public static Iterable<Object> w0(Function1<Object, Object> next, Object seed) {
        List<Object> out = new ArrayList<>();
        for (Object o = seed; o != null; o = next.invoke(o)) out.add(o);
        return out;
    }
}
