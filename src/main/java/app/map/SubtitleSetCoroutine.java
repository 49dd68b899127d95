package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine that writes the captured formatted text into the owner's subtitle field.
 */
public final class SubtitleSetCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final NavItemViewModel owner;
    public final String text;

    public SubtitleSetCoroutine(NavItemViewModel owner, String str, If.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.text = str;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((SubtitleSetCoroutine) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public If.d_2 r(If.d_2 continuation, Object coroutineScope) {
        return new SubtitleSetCoroutine(this.owner, this.text, continuation);
    }

    @Override
    public Object t(Object result) {
        Object coroutine = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        NavItemViewModel navItemViewModel = this.owner;
        navItemViewModel.subtitle.set(text);
        return Ef.D_2.a;
    }
}
