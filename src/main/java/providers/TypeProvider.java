package providers;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of each row of a lazy list (kind 7: the rows of a list of models): the class of
 * the model at the row's index, so rows showing the same kind of model share item slots.
 */
public final class TypeProvider implements Function1<Integer, Object> {
    public final List items;
    public final int kind;

    public TypeProvider(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Integer index) {
        Object item = items.get(index);
        return item != null ? item.getClass() : null;
    }
}
