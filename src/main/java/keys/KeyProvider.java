package keys;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Key function of a lazy list: the key of the row at an index is keyOf applied to the list's
 * item there, so rows keep their identity when items shift. kind only tells the call sites apart;
 * every kind computes the key the same way.
 */
public final class KeyProvider implements Function1 {
    public final int kind;
    public final Function1 keyOf;
    public final List items;

    public KeyProvider(int kind, Function1 keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return keyOf.invoke(items.get(((Number) index).intValue()));
    }
}
