/*
 * Zero-argument function that hands back the list given at construction. invoke returns that same
 * list object whatever kind holds, without copying it.
 */
package app.descriptors;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ValuesSupplier implements Function0 {
    public final int kind;
    public final ArrayList values;

    public ValuesSupplier(int i, ArrayList arrayList) {
        this.kind = i;
        this.values = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.values;
            case 1:
                return this.values;
            default:
                return this.values;
        }
    }
}
