package app.header;

import Ef.Unit;
import If.Continuation;
import Jf.CoroutineSingletons;
import Kf.SuspendLambda;
import Tf.Function2;
import app.cache.scope.NcsScope;

import android.content.res.Resources;

import androidx.databinding.ObservableField;

/**
 * Coroutine that puts the header into its loading look: loading set, generic icon shown, badge
 * hidden.
 */
public final class LoadPlaceholderIcon extends SuspendLambda implements Function2 {
    public final HeaderViewModel owner;

    public LoadPlaceholderIcon(HeaderViewModel headerViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = headerViewModel;
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        return new LoadPlaceholderIcon(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope)obj;
        LoadPlaceholderIcon loadPlaceholderIcon = (LoadPlaceholderIcon)r((Continuation)obj2, ncsScope);
        Unit unit = Unit.INSTANCE;
        loadPlaceholderIcon.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        // The body never suspends, so one call to t runs it to the end and returns Unit.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        HeaderViewModel headerViewModel = this.owner;
        headerViewModel.loading.r(true);
        ObservableField observableField = headerViewModel.iconDrawable;
        Resources resources = headerViewModel.resources;
        ThreadLocal threadLocal = X1.j_2.a;
        // The drawable is loaded with a null theme, so theme attributes inside it are not
        // resolved.
        observableField.r(resources.getDrawable(R.drawable.ic_generic_navigation, null));
        headerViewModel.badgeVisible.r(false);
        return Unit.INSTANCE;
    }
}
