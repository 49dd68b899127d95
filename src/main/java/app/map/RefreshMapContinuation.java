package app.map;

import app.cache.scope.NcsScope;
import app.route.multipoint.MultiPointViewModel;

/**
 * Coroutine body that shows or hides the multi-point view and then refreshes the dependent map UI.
 */
public final class RefreshMapContinuation extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel this$0;
    public final boolean $visible;

    public RefreshMapContinuation(MapViewModel mapViewModel, If.d_2 cVar, boolean z) {
        super(2, cVar);
        this.this$0 = mapViewModel;
        this.$visible = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshMapContinuation) r((If.d_2) p2, (NcsScope) p1)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        return new RefreshMapContinuation(this.this$0, completion, this.$visible);
    }

    @Override
    public final Object t(Object result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        MultiPointViewModel multiPoint = this.this$0.multiPointViewModel;
        boolean z = this.$visible;
        // The view model and the observable flag are both set from the same value so they cannot
        // disagree.
        multiPoint.setVisible(z);
        this.this$0.multiPointVisible.r(z);
        // Toolbar, overlays, bottom bar and menu buttons are refreshed only after the visibility
        // flag changes, because they read the new value.
        MapViewModel.updateToolbar(this.this$0);
        this.this$0.updateOverlays();
        MapViewModel.updateBottomBar(this.this$0);
        MapViewModel.updateMenuButtons(this.this$0);
        return Ef.D_2.a;
    }
}
