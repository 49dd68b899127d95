package app.ui.actions;

/**
 * Callback adapter. kind 0 forwards a Boolean unchanged; any other kind forwards a Float rounded
 * to tenths.
 */
public final class ValueChangeAdapter implements Tf.k_2 {
    public final int kind;
    public final Tf.k_2 callback;

    public ValueChangeAdapter(Tf.k_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    Boolean checked = (Boolean) value;
                    callback.invoke(checked);
                    return Ef.D_2.a;
                }
            default:
                {
                    // Round to one decimal place
                    Float rounded = Wf.b_2.R((Float) value * 10) / 10.0F;
                    callback.invoke(rounded);
                    return Ef.D_2.a;
                }
        }
    }
}
