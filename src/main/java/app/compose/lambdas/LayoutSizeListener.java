package app.compose.lambdas;

import androidx.compose.runtime.MutableState;
import app.util.ScopeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the text layout height in dp in sizeState; index selects a fallback of 18, 20 or 22.
 */
public final class LayoutSizeListener implements Function1 {
    public final int index;
    public final androidx.compose.ui.unit.Density density;
    public final androidx.compose.runtime.MutableIntState scrollState;
    public final MutableState sizeState;

    public LayoutSizeListener(androidx.compose.ui.unit.Density density, androidx.compose.runtime.MutableIntState scrollState, MutableState mutableState, int i) {
        this.index = i;
        this.density = density;
        this.scrollState = scrollState;
        this.sizeState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        int i = this.index;
        p1.M_2 result = (p1.M_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "it");
                p1.s_2 paragraph = result.b;
                // The scroll state must get the new value first, because the branch below reads
                // it.
                this.scrollState.setIntValue(paragraph.f);
                // A non-empty result uses the height of the first line (bottom minus top);
                // otherwise the fixed fallback size is used.
                if (this.scrollState.getIntValue() > 0) {
                    f = this.density.W(paragraph.b(0) - paragraph.d(0));
                } else {
                    f = this.density.B(ScopeHelper.dp(18));
                }
                androidx.compose.ui.unit.Dp size = units.UnitBoxes.dp(f);
                MutableState mutableState = this.sizeState;
                mutableState.setValue(size);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(result, "it");
                p1.s_2 paragraph2 = result.b;
                this.scrollState.setIntValue(paragraph2.f);
                if (this.scrollState.getIntValue() > 0) {
                    f = this.density.W(paragraph2.b(0) - paragraph2.d(0));
                } else {
                    f = this.density.B(ScopeHelper.dp(20));
                }
                androidx.compose.ui.unit.Dp size2 = units.UnitBoxes.dp(f);
                MutableState mutableState2 = this.sizeState;
                mutableState2.setValue(size2);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(result, "it");
                p1.s_2 paragraph3 = result.b;
                this.scrollState.setIntValue(paragraph3.f);
                if (this.scrollState.getIntValue() > 0) {
                    f = this.density.W(paragraph3.b(0) - paragraph3.d(0));
                } else {
                    f = this.density.B(ScopeHelper.dp(22));
                }
                androidx.compose.ui.unit.Dp size3 = units.UnitBoxes.dp(f);
                MutableState mutableState3 = this.sizeState;
                mutableState3.setValue(size3);
                return Unit.INSTANCE;
        }
    }
}
