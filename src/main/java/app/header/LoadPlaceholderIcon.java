/*
 * Coroutine body that puts the header into its loading look. It sets loading to true, replaces the
 * icon with the generic navigation drawable from the model's resources, and hides the badge.
 * invoke creates a fresh instance and runs invokeSuspend at once. With no suspension point, the
 * body finishes within that same call.
 */
package app.header;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;

import android.content.res.Resources;

import androidx.databinding.ObservableField;
import pl.welrira.market.R;

public final class LoadPlaceholderIcon extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeaderViewModel owner;

    public LoadPlaceholderIcon(HeaderViewModel headerViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = headerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPlaceholderIcon(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument must be an NcsScope or this cast throws; it serves only as create's
        // first argument.
        NcsScope ncsScope = (NcsScope)obj;
        LoadPlaceholderIcon loadPlaceholderIcon = (LoadPlaceholderIcon)create(ncsScope, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        loadPlaceholderIcon.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        HeaderViewModel headerViewModel = this.owner;
        headerViewModel.loading.set(true);
        ObservableField observableField = headerViewModel.iconDrawable;
        Resources resources = headerViewModel.resources;
        // Passing a null theme loads the drawable without theme attributes applied.
        observableField.set(resources.getDrawable(R.drawable.ic_generic_navigation, null));
        headerViewModel.badgeVisible.set(false);
        return Unit.INSTANCE;
    }
}
