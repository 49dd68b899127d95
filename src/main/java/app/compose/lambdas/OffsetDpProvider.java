/*
 * Supplies a Dp offset computed from a line count in scrollState and a width in widthState. index
 * 0 returns the offset, reduced by the width and clamped at zero when there is more than one line.
 * Any other index returns zero for more than one line, and otherwise the width minus the offset,
 * clamped at zero.
 */
package app.compose.lambdas;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class OffsetDpProvider implements Function0 {
    public final int index;
    public final float offset;
    public final androidx.compose.runtime.MutableIntState scrollState;
    public final MutableState widthState;

    public OffsetDpProvider(float f, androidx.compose.runtime.MutableIntState scrollState, MutableState mutableState, int i) {
        this.index = i;
        this.offset = f;
        this.scrollState = scrollState;
        this.widthState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int count = this.scrollState.getIntValue();
                float f = this.offset;
                // For example, offset 24, width 10 and count 2 give 14; count 1 keeps 24.
                if (count > 1) {
                    f = Math.max(0.0f, f - ((androidx.compose.ui.unit.Dp) this.widthState.getValue()).getValue());
                }
                return units.UnitBoxes.dp(f);
            default:
                // For example, count 1, width 30 and offset 24 give 6; width 20 clamps to 0; count
                // 2 gives 0.
                float width = this.scrollState.getIntValue() > 1 ? 0.0f : Math.max(0.0f, ((androidx.compose.ui.unit.Dp) this.widthState.getValue()).getValue() - this.offset);
                return units.UnitBoxes.dp(width);
        }
    }
}
