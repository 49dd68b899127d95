package comparators;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Comparators built from other objects; kind selects how:
 * <ul>
 *   <li>2: {@code source} is a Function2 that returns the comparison result as a Number
 *   (such as ModuleFactory kind 17, which orders warning states by their sort value).</li>
 * </ul>
 */
public final class ComparatorWrapper implements Comparator {
    public final Object source;
    public final int kind;

    public ComparatorWrapper(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 2:
                return ((Number) ((Function2) this.source).invoke(first, second)).intValue();
            default:
                throw new IllegalStateException("ComparatorWrapper kind " + this.kind + " has no body");
        }
    }
}
