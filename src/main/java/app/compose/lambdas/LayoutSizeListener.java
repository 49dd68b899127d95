/*
 * Receives a text layout result and records its line count and the height of one line. The line
 * count goes into scrollState. The first line's height, converted with the captured Density, goes
 * into sizeState as a Dp. When there are no lines, the height falls back to a fixed size converted
 * from sp: 18 for index 0, 20 for index 1 and 22 for any other index.
 */
package app.compose.lambdas;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.MultiParagraph;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutSizeListener implements Function1 {
    /**
     * Chooses only the sp fallback size. All three branches otherwise run the same steps.
     */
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
        androidx.compose.ui.text.TextLayoutResult result = (androidx.compose.ui.text.TextLayoutResult) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "it");
                MultiParagraph paragraph = result.getMultiParagraph();
                // The count is stored first and then read back to choose the branch, so the size
                // written next matches the layout just received.
                this.scrollState.setIntValue(paragraph.getLineCount());
                if (this.scrollState.getIntValue() > 0) {
                    f = units.DensityUnits.toDp(this.density, paragraph.getLineBottom(0) - paragraph.getLineTop(0));
                } else {
                    f = units.DensityUnits.spToDp(this.density, 18f);
                }
                androidx.compose.ui.unit.Dp size = units.UnitBoxes.dp(f);
                MutableState mutableState = this.sizeState;
                mutableState.setValue(size);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(result, "it");
                MultiParagraph paragraph2 = result.getMultiParagraph();
                this.scrollState.setIntValue(paragraph2.getLineCount());
                if (this.scrollState.getIntValue() > 0) {
                    f = units.DensityUnits.toDp(this.density, paragraph2.getLineBottom(0) - paragraph2.getLineTop(0));
                } else {
                    // Same measurement as case 0, with a 20 sp fallback.
                    f = units.DensityUnits.spToDp(this.density, 20f);
                }
                androidx.compose.ui.unit.Dp size2 = units.UnitBoxes.dp(f);
                MutableState mutableState2 = this.sizeState;
                mutableState2.setValue(size2);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(result, "it");
                MultiParagraph paragraph3 = result.getMultiParagraph();
                this.scrollState.setIntValue(paragraph3.getLineCount());
                if (this.scrollState.getIntValue() > 0) {
                    f = units.DensityUnits.toDp(this.density, paragraph3.getLineBottom(0) - paragraph3.getLineTop(0));
                } else {
                    // Same measurement, with a 22 sp fallback for every index other than 0 and 1.
                    f = units.DensityUnits.spToDp(this.density, 22f);
                }
                androidx.compose.ui.unit.Dp size3 = units.UnitBoxes.dp(f);
                MutableState mutableState3 = this.sizeState;
                mutableState3.setValue(size3);
                return Unit.INSTANCE;
        }
    }
}
