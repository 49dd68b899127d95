/*
 * A Kotlin Function1 that unboxes its argument to an int and calls get on the captured list,
 * throwing away the element and returning null. The only effect of a call is therefore whatever
 * get throws for that index; caseIndex picks a branch, but every branch, default included, runs
 * the same steps.
 */
package app.compose.lambdas;

import java.util.List;

// Several merged one-argument lambdas that each look up the given index in the
// captured list, failing when it is out of range.
public final class ListIndexProbe extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Selects a switch branch; values 0 to 8 and default all run identical steps, so it never
     * changes the outcome of invoke.
     */
    public final int caseIndex;
    public final List items;

    @Override
    public Object invoke(Object index) {
        switch (this.caseIndex) {
            case 0: {
                // A non-Number argument fails with ClassCastException and a null one with
                // NullPointerException before the list is touched; intValue() truncates, so a
                // Double 2.9 becomes index 2.
                int value = ((Number) index).intValue();
                // The element is discarded: for a three-element list, index 3 or -1 makes get
                // throw, while 0 to 2 just lead to invoke returning null.
                this.items.get(value);
                return null;
            }
            case 1: {
                int value = ((Number) index).intValue();
                this.items.get(value);
                return null;
            }
            case 2: {
                int value = ((Number) index).intValue();
                this.items.get(value);
                return null;
            }
            case 3: {
                int value = ((Number) index).intValue();
                this.items.get(value);
                return null;
            }
            case 4: {
                int value = ((Number) index).intValue();
                this.items.get(value);
                return null;
            }
            case 5: {
                int value = ((Number) index).intValue();
                this.items.get(value);
                return null;
            }
            case 6: {
                int value = ((Number) index).intValue();
                this.items.get(value);
                return null;
            }
            case 7: {
                int value = ((Number) index).intValue();
                this.items.get(value);
                return null;
            }
            case 8: {
                int value = ((Number) index).intValue();
                this.items.get(value);
                return null;
            }
            default: {
                int value = ((Number) index).intValue();
                this.items.get(value);
                return null;
            }
        }
    }

    public ListIndexProbe(List items, int caseIndex) {
        // Arity 1 for the Kotlin Lambda base class, matching the single parameter of invoke.
        super(1);
        this.caseIndex = caseIndex;
        this.items = items;
    }
}
