package app.serialization;

import kotlin.reflect.KType;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ThunkSupplier implements Function0 {
    public final int kind;
    public final List items;

    public ThunkSupplier(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Both kinds give the classifier of the first type. The list must not be empty, or get(0)
        // throws.
        switch (this.kind) {
            case 0:
                return ((KType) this.items.get(0)).getClassifier();
            default:
                return ((KType) this.items.get(0)).getClassifier();
        }
    }
}
