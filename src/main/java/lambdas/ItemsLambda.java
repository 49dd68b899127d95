package lambdas;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Content-type function of a lazy list: the type of the row at an index is the class of the
 * list's item there, so only rows showing the same kind of item reuse each other's compositions.
 * kind only tells the call sites apart.
 */
public final class ItemsLambda implements Function1 {
    public final List items;
    public final int kind;

    public ItemsLambda(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        Object item = items.get(((Number) index).intValue());
        return item != null ? item.getClass() : null;
    }
}
