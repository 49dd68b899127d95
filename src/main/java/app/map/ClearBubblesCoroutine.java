package app.map;

import com.welrira.fork.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that removes every public transport bubble symbol.
 */
public final class ClearBubblesCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final DynamicSpritesHandler this$0;

    public ClearBubblesCoroutine(DynamicSpritesHandler dynamicSpritesHandler, If.d_2 continuation) {
        super(2, continuation);
        this.this$0 = dynamicSpritesHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ClearBubblesCoroutine) r((If.d_2) continuation, ncsScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ClearBubblesCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object t(Object obj) {
        AnnotationManager annotationManager;
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        annotationManager = this.this$0.publicTransportBubbleSymbolManager;
        // A missing manager is not skipped: it leads to the Uf.l_2 call naming the field and then
        // throw null.
        if (annotationManager != null) {
            annotationManager.deleteAll();
            return Ef.D_2.a;
        }
        Uf.l_2.n("publicTransportBubbleSymbolManager");
        throw null;
    }
}
