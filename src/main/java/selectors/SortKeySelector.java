package selectors;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Sort key of a reminder option, a Pair(label, Pair(count, unit)). Ids 17 and 19 (inspection and
 * insurance lists) select the unit, so options sort by days, weeks, months, years; ids 18 and 20
 * select the count within a unit.
 */
public final class SortKeySelector implements Function1 {
    public final int id;

    public SortKeySelector(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object option) {
        Pair choice = (Pair) ((Pair) option).getSecond();
        switch (id) {
            case 17:
            case 19:
                return ((Enum) choice.getSecond()).ordinal();
            case 18:
            case 20:
                return (Comparable) choice.getFirst();
            default:
                throw new IllegalStateException("unknown sort key " + id);
        }
    }
}
