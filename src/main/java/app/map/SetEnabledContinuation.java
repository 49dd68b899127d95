package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that shows or hides the menu buttons and enables or disables the menu bar to
 * match.
 */
public final class SetEnabledContinuation extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel this$0;
    public final boolean $visible;

    public SetEnabledContinuation(MapViewModel mapViewModel, If.d_2 cVar, boolean z) {
        super(2, cVar);
        this.this$0 = mapViewModel;
        this.$visible = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetEnabledContinuation) r((If.d_2) p2, (NcsScope) p1)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        return new SetEnabledContinuation(this.this$0, completion, this.$visible);
    }

    @Override
    public final Object t(Object result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        // The flag is set before updateMenuButtons runs, because that refresh reads it.
        this.this$0.menuButtonsVisible.r(this.$visible);
        MapViewModel.updateMenuButtons(this.this$0);
        // The menu bar's enabled state always follows the same visibility value.
        this.this$0.menuBar.setEnabled(this.$visible);
        return Ef.D_2.a;
    }
}
