/*
 * Supplies a value lazily as a no-argument function chosen by kind. Kind 0 returns the classifier
 * of the first KType in the list. Any other kind returns the list of strings without an empty
 * leading or trailing entry.
 */
package app.serialization;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KType;

import java.util.ArrayList;

public final class ValueListSupplier implements Function0 {
    public final int kind;
    public final ArrayList items;

    public ValueListSupplier(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Needs a non-empty list whose first element is a KType; get(0) throws on an empty
                // list.
                return ((KType) this.items.get(0)).getClassifier();
            default:
                ArrayList entries = this.items;
                // An empty list yields the shared empty list, since first and last below would
                // throw on it.
                if (entries.isEmpty()) {
                    return EmptyList.INSTANCE;
                }

                // Leaves out an empty first entry (unless it is the only one) and an empty last entry.
                int start;
                if (((CharSequence) kotlin.collections.CollectionsKt.first(entries)).length() == 0 && entries.size() > 1) {
                    start = 1;
                } else {
                    start = 0;
                }

                int end;
                if (((CharSequence) kotlin.collections.CollectionsKt.last(entries)).length() == 0) {
                    end = kotlin.collections.CollectionsKt.getLastIndex(entries);
                } else {
                    end = kotlin.collections.CollectionsKt.getLastIndex(entries) + 1;
                }

                // ["", "a", ""] gives start 1 and end 2, so ["a"]; a single [""] gives start 0 and
                // end 0, so an empty view backed by items.
                return entries.subList(start, end);
        }
    }
}
