package util;

import java.util.function.Predicate;

/**
 * Stream filter that keeps the items of one type, picked by kind. Kind 9 keeps consent groups
 * (app.delay.Response).
 */
public final class TypeFilter implements Predicate {
    public final int kind;

    public TypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (this.kind) {
            case 9:
                return item instanceof app.delay.Response;
            default:
                throw new IllegalStateException("Unknown filter kind " + this.kind);
        }
    }
}
