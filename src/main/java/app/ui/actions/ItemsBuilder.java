/*
 * Per-row content for the kind 0 list of EntryListContent. Each index up to the list's last index
 * draws that Pair item, and any later index draws a title row. Both row types receive the
 * MutableState's current Pair, the retry action and the route settings.
 */
package app.ui.actions;

import app.navigation2.RouteSettings;

import java.util.List;

public final class ItemsBuilder implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final String title;
    public final RouteSettings style;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 itemCallback;
    public final androidx.compose.runtime.MutableState errorState;

    public ItemsBuilder(RouteSettings style, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 itemCallback, String title, List items, androidx.compose.runtime.MutableState errorState) {
        this.items = items;
        this.title = title;
        this.style = style;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.itemCallback = itemCallback;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        w0.o_2 composer = (w0.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$items");
        // If the index bits are unset, they are filled from composer.d(index) as 32 or 16. The row
        // is skipped through composer.L() only when bits 0x80 and 0x10 are set, bit 0x1 is clear
        // and composer.y() holds.
        if ((((intValue2 & 0x30) == 0 ? intValue2 | (composer.d(intValue) ? 32 : 16) : intValue2) & 0x91) == 144 && composer.y()) {
            composer.L();
        } else if (intValue > kotlin.collections.CollectionsKt.getLastIndex(this.items)) {
            composer.R(-115794414);
            kotlin.jvm.internal.Intrinsics.checkNotNull(this.title);
            // Only the first element of the Pair goes to the title row; list rows get the whole
            // Pair.
            String cursor = (String) ((kotlin.Pair) this.errorState.getValue()).getFirst();
            composer.R(5004770);
            kotlin.jvm.functions.Function0 onSelect = this.onSelect;
            boolean changed = composer.f(onSelect);
            Object remembered = composer.H();
            // The InvokeCallback wrapper is kept across passes and rebuilt only when
            // composer.f(onSelect) is true or the stored value is w0.l_2.a. It ignores its String
            // argument and runs onSelect.
            if (changed || remembered == w0.l_2.a) {
                remembered = new InvokeCallback(0, onSelect);
                composer.b0(remembered);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) remembered;
            composer.p(false);
            androidx.databinding.h_2.d(this.title, cursor, this.style, function1, this.onRetry, composer, 0);
            composer.p(false);
        } else {
            composer.R(-115499046);
            List list = this.items;
            androidx.databinding.h_2.c((kotlin.Pair) list.get(intValue), (kotlin.Pair) this.errorState.getValue(), this.itemCallback, this.onRetry, this.style, composer, 0);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
