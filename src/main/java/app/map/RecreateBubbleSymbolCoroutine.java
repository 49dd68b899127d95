package app.map;

import com.welrira.fork.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;
import com.welrira.fork.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that replaces every public transport bubble with a single symbol built from the
 * captured options.
 */
public final class RecreateBubbleSymbolCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final DynamicSpritesHandler this$0;
    public final SymbolOptions $symbolOptions;

    public RecreateBubbleSymbolCoroutine(DynamicSpritesHandler dynamicSpritesHandler, SymbolOptions symbolOptions, If.d_2 continuation) {
        super(2, continuation);
        this.this$0 = dynamicSpritesHandler;
        this.$symbolOptions = symbolOptions;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((RecreateBubbleSymbolCoroutine) r((If.d_2) continuation, ncsScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new RecreateBubbleSymbolCoroutine(this.this$0, this.$symbolOptions, continuation);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        DynamicSpritesHandler dynamicSpritesHandler = this.this$0;
        AnnotationManager annotationManager = dynamicSpritesHandler.publicTransportBubbleSymbolManager;
        // The manager must be set before this runs; a null field ends in the call on Uf.l_2 naming
        // it, then throw null.
        if (annotationManager == null) {
            Uf.l_2.n("publicTransportBubbleSymbolManager");
            throw null;
        }
        // All bubbles are deleted first so at most one bubble remains after create.
        annotationManager.deleteAll();
        // The field is read again after deleteAll, so a replaced manager is the one that gets the
        // new symbol.
        AnnotationManager annotationManager2 = dynamicSpritesHandler.publicTransportBubbleSymbolManager;
        if (annotationManager2 == null) {
            Uf.l_2.n("publicTransportBubbleSymbolManager");
            throw null;
        }
        return annotationManager2.create(this.$symbolOptions);
    }
}
