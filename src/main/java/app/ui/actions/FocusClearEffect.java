package app.ui.actions;

/**
 * Coroutine effect that clears focus once the field becomes inactive, then records the new
 * inactive value.
 */
public final class FocusClearEffect extends Kf.i_2 implements Tf.n_2 {
    public final boolean inactive;
    public final w0.V_2 focused;
    public final N0.g_2 focusManager;
    public final Tf.k_2 onFocusLost;
    public final w0.V_2 focusedState;
    public final w0.V_2 textState;

    public FocusClearEffect(boolean inactive, w0.V_2 focused, N0.g_2 focusManager, Tf.k_2 onFocusLost, w0.V_2 focusedState, w0.V_2 textState, If.d_2 continuation) {
        this.inactive = inactive;
        this.focused = focused;
        this.focusManager = focusManager;
        this.onFocusLost = onFocusLost;
        this.focusedState = focusedState;
        this.textState = textState;
        // super runs after the fields are assigned, which Java only allows under flexible
        // constructor bodies.
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        uh.w_2 coroutineScope = (uh.w_2) obj;
        return ((FocusClearEffect) r((If.d_2) obj2, coroutineScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new FocusClearEffect(this.inactive, this.focused, this.focusManager, this.onFocusLost, this.focusedState, this.textState, continuation);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        w0.V_2 mutableState = this.focused;
        boolean inactive = this.inactive;
        // Reacts only to the change from active to inactive, since the stored value is compared
        // before it is overwritten.
        if (!inactive && (Boolean) mutableState.getValue()) {
            w0.V_2 mutableState2 = this.focusedState;
            if ((Boolean) mutableState2.getValue()) {
                ((androidx.compose.ui.focus.b_2) this.focusManager).a(8, false, true);
                // Cleared before the callback runs, so a repeat of the effect cannot report focus
                // loss twice.
                mutableState2.setValue(Boolean.FALSE);
                String str = ((v1.y_2) this.textState.getValue()).a.v;
                this.onFocusLost.invoke(str);
            }
        }
        // Always written, so the next run compares against the current value.
        mutableState.setValue(inactive);
        return Ef.D_2.a;
    }
}
