/*
 * Adapts a value callback, with kind choosing what is sent on. Kind 0 passes a Boolean through
 * unchanged. Every other kind rounds a Float to one decimal before calling the callback.
 */
package app.ui.actions;

public final class ValueChangeAdapter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ValueChangeAdapter(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    // A value that is not a Boolean throws ClassCastException here.
                    Boolean checked = (Boolean) value;
                    callback.invoke(checked);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Round to one decimal place
                    Float rounded = kotlin.math.MathKt.roundToInt((Float) value * 10) / 10.0F;
                    // Example: 2.46 becomes 24.6, then 25, then 2.5. roundToInt rounds ties
                    // upward, throws IllegalArgumentException for NaN, and clamps values beyond
                    // the Int range.
                    callback.invoke(rounded);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
