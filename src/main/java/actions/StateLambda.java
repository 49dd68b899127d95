package actions;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.IntHolder;
import units.DensityUnits;

/**
 * Writes an observable int from what it is given: a text layout gives its line count, layout
 * coordinates give the top of the layout in root coordinates (in whole pixels), and a number
 * gives its int value. {@code kind} is the case number the minified lambda carried.
 */
public final class StateLambda implements Function1<Object, Object> {
    public final IntHolder holder;
    public final int kind;

    public StateLambda(IntHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof TextLayoutResult) {
            this.holder.setIntValue(((TextLayoutResult) value).getLineCount());
        } else if (value instanceof LayoutCoordinates) {
            this.holder.setIntValue((int) DensityUnits.rootY((LayoutCoordinates) value));
        } else if (value instanceof Number) {
            this.holder.setIntValue(((Number) value).intValue());
        }
        return Unit.INSTANCE;
    }
}
