package app.compose.lambdas;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of the lazy list or grid item at an index of {@code items}: a string made of the index
 * and the item's identity, so each shown item keeps its own slot while the list object stays the
 * same. {@code kind} tells the lists that use it apart (2: the partner offers grid).
 */
public final class ItemKeyLambda implements Function1 {
    public final List items;
    public final int kind;

    public ItemKeyLambda(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int position = ((Number) index).intValue();
        Object item = position >= 0 && position < items.size() ? items.get(position) : null;
        return kind + ":" + position + ":" + System.identityHashCode(item);
    }
}
