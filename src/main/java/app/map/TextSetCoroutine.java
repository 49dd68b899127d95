package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine that writes the captured string into the HUD name field when run in scope.
 */
public final class TextSetCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final HudViewModel host;
    public final String text;

    public TextSetCoroutine(HudViewModel host, String str, If.d_2 continuation) {
        super(2, continuation);
        this.host = host;
        this.text = str;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((TextSetCoroutine) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public If.d_2 r(If.d_2 continuation, Object coroutineScope) {
        // Text and host carry over to the new instance; only the continuation changes.
        return new TextSetCoroutine(host, text, continuation);
    }

    @Override
    public Object t(Object result) {
        Object coroutine = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        HudViewModel hudViewModel = this.host;
        hudViewModel.nameText.set(text);
        return Ef.D_2.a;
    }
}
