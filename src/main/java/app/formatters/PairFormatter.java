package app.formatters;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Writes one query parameter, a pair of name and value, as URL query text: "name=value", or just
 * "name" when the value is null.
 */
public final class PairFormatter implements Function1<Object, CharSequence> {
    public final int kind;

    public PairFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object item) {
        Pair<?, ?> pair = (Pair<?, ?>) item;
        String name = (String) pair.getFirst();
        if (pair.getSecond() == null) {
            return name;
        }
        return name + '=' + pair.getSecond();
    }
}
