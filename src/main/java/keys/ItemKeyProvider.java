package keys;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of each row of a lazy list (kind 12: the rows of a list of models): the key function
 * applied to the model at the row's index, so a row keeps its state when rows move.
 */
public final class ItemKeyProvider implements Function1<Integer, Object> {
    public final int kind;
    public final Function1 keyOf;
    public final List items;

    public ItemKeyProvider(int kind, Function1 keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return keyOf.invoke(items.get(index));
    }
}
