/*
 * Single-argument callback that stores a loaded result into valueState and then sets loadingState
 * to false. Even caseIndex values 0 to 14 expect a K4.g_2 and store its b field; odd values 1 to
 * 13 and any other value, through the default, expect a K4.e_2 and store its b field. Both states
 * are captured at construction, and in every branch the value write comes before the loading
 * write, so a failing setValue on valueState leaves loadingState untouched.
 */
package app.compose.lambdas;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OfferDetailsAssignLambda implements Function1 {

    /**
     * Parity picks the argument type for 0 to 14; from 15 up, and for negatives, the default
     * always expects K4.e_2 whatever the parity.
     */
    public final int caseIndex;
    /**
     * Written only with false; no branch ever sets it to true.
     */
    public final MutableState loadingState;
    /**
     * Receives the b field of the incoming argument, an X4.p_2 for even cases and an X4.c_2 for
     * odd ones.
     */
    public final MutableState valueState;

    /**
     * Argument order differs from field order: var1 goes to valueState and var2 to loadingState,
     * so swapping them at a call site would store results in the loading flag.
     */
    public OfferDetailsAssignLambda(MutableState var1, MutableState var2, int var3) {
        this.caseIndex = var3;
        this.valueState = var1;
        this.loadingState = var2;
    }

    @Override
    public final Object invoke(Object var1) {
        Object var4 = var1;
        // Despite its name, this local holds the case selector, not any loading value.
        int loading = this.caseIndex;
        switch (loading) {
            case 0: {
                // The cast runs before the null check, so an argument of the wrong type throws
                // ClassCastException and a null one fails checkNotNullParameter with the name
                // "it".
                Intrinsics.checkNotNullParameter((K4.g_2) var4, "it");
                X4.p_2 var5 = ((K4.g_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                // Boxed to Boolean.FALSE before being handed to setValue.
                Object value = false;
                ((MutableState) this.loadingState).setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                // Odd branches differ from even ones only in expecting K4.e_2 and storing an
                // X4.c_2.
                Intrinsics.checkNotNullParameter((K4.e_2) var4, "it");
                X4.c_2 var5 = ((K4.e_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value2 = false;
                ((MutableState) this.loadingState).setValue(value2);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((K4.g_2) var4, "it");
                X4.p_2 var5 = ((K4.g_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value3 = false;
                ((MutableState) this.loadingState).setValue(value3);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((K4.e_2) var4, "it");
                X4.c_2 var5 = ((K4.e_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value4 = false;
                ((MutableState) this.loadingState).setValue(value4);
                return Unit.INSTANCE;
            }
            // Same steps as cases 0, 2, 6, 8, 10, 12 and 14; each even selector up to 14 behaves
            // the same way.
            case 4: {
                Intrinsics.checkNotNullParameter((K4.g_2) var4, "it");
                X4.p_2 var5 = ((K4.g_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value5 = false;
                ((MutableState) this.loadingState).setValue(value5);
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((K4.e_2) var4, "it");
                X4.c_2 var5 = ((K4.e_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value6 = false;
                ((MutableState) this.loadingState).setValue(value6);
                return Unit.INSTANCE;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((K4.g_2) var4, "it");
                X4.p_2 var5 = ((K4.g_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value7 = false;
                ((MutableState) this.loadingState).setValue(value7);
                return Unit.INSTANCE;
            }
            case 7: {
                Intrinsics.checkNotNullParameter((K4.e_2) var4, "it");
                X4.c_2 var5 = ((K4.e_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value8 = false;
                ((MutableState) this.loadingState).setValue(value8);
                return Unit.INSTANCE;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((K4.g_2) var4, "it");
                X4.p_2 var5 = ((K4.g_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value9 = false;
                ((MutableState) this.loadingState).setValue(value9);
                return Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((K4.e_2) var4, "it");
                X4.c_2 var5 = ((K4.e_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value10 = false;
                ((MutableState) this.loadingState).setValue(value10);
                return Unit.INSTANCE;
            }
            // Example: selector 10 is even, so a K4.g_2 is expected and its b value is stored
            // before loading is cleared.
            case 10: {
                Intrinsics.checkNotNullParameter((K4.g_2) var4, "it");
                X4.p_2 var5 = ((K4.g_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value11 = false;
                ((MutableState) this.loadingState).setValue(value11);
                return Unit.INSTANCE;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((K4.e_2) var4, "it");
                X4.c_2 var5 = ((K4.e_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value12 = false;
                ((MutableState) this.loadingState).setValue(value12);
                return Unit.INSTANCE;
            }
            case 12: {
                Intrinsics.checkNotNullParameter((K4.g_2) var4, "it");
                X4.p_2 var5 = ((K4.g_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value13 = false;
                ((MutableState) this.loadingState).setValue(value13);
                return Unit.INSTANCE;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((K4.e_2) var4, "it");
                X4.c_2 var5 = ((K4.e_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value14 = false;
                ((MutableState) this.loadingState).setValue(value14);
                return Unit.INSTANCE;
            }
            case 14: {
                Intrinsics.checkNotNullParameter((K4.g_2) var4, "it");
                X4.p_2 var5 = ((K4.g_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value15 = false;
                ((MutableState) this.loadingState).setValue(value15);
                return Unit.INSTANCE;
            }
            // Covers 15 and every larger or negative selector, always treating the argument as
            // K4.e_2, so a K4.g_2 passed with selector 16 throws ClassCastException.
            default: {
                Intrinsics.checkNotNullParameter((K4.e_2) var4, "it");
                X4.c_2 var5 = ((K4.e_2) var4).b;
                ((MutableState) this.valueState).setValue(var5);
                Object value16 = false;
                ((MutableState) this.loadingState).setValue(value16);
                // Returns Unit in every branch; the callback reports nothing back to its caller.
                return Unit.INSTANCE;
            }
        }
    }
}
