package app.compose.lambdas;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content-type lambda of a lazy list's {@code items(list, ...)} with the default content type:
 * every item (at an index of {@code items}) has no content type, so null. The kind only tells the
 * call sites apart.
 */
public final class ContentTypeLambda implements Function1 {
    public final List items;
    public final int kind;

    public ContentTypeLambda(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
