package app.map;

import android.graphics.drawable.Drawable;
import app.cache.scope.NcsScope;

/**
 * Coroutine that stores the captured drawable in the HUD speedText field, which is untyped and so
 * accepts it.
 */
public final class IconSetCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final HudViewModel host;
    public final Drawable icon;

    public IconSetCoroutine(HudViewModel host, Drawable drawable, If.d_2 completion) {
        super(2, completion);
        this.host = host;
        this.icon = drawable;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((IconSetCoroutine) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public If.d_2 r(If.d_2 continuation, Object coroutineScope) {
        // Host and drawable are reused as-is for the instance bound to this continuation.
        return new IconSetCoroutine(host, icon, continuation);
    }

    @Override
    public Object t(Object result) {
        Object coroutine = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        HudViewModel hudViewModel = this.host;
        hudViewModel.speedText.set(icon);
        return Ef.D_2.a;
    }
}
