package app.util2;

import java.util.function.Predicate;

/**
 * Filters preference keys by family; {@code kind} picks the family. Kind 2, the one in use, keeps
 * the per-warning-type settings keys ("warning.types.settings." followed by the type id).
 */
public final class KeyPredicate implements Predicate {
    public static final String WARNING_TYPE_PREFIX = "warning.types.settings.";

    public final int kind;

    public KeyPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object key) {
        return this.kind == 2 && ((String) key).startsWith(WARNING_TYPE_PREFIX);
    }
}
