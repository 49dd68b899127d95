/*
 * Coroutine body that LocationMenuEventHandler action 0 launches when the sharing flag changes. It
 * copies the flag into the presenter's icon state and picks the share label depending on whether
 * the sharing controller holds pending text. It has no suspension points, so invoke builds a fresh
 * instance through create and runs invokeSuspend to completion at once.
 */
package map.locationmenu;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import app.cache.scope.NcsScope;

import app.activity.jobs.SharingPointOwner;

public final class LocationMenuShareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LocationMenuPresenter presenter;

    public final ObservableBoolean shared;

    public LocationMenuShareCoroutine(LocationMenuPresenter locationMenuPresenter, ObservableBoolean m, Continuation continuation2) {
        super(2, continuation2);
        this.presenter = locationMenuPresenter;
        this.shared = m;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ownerScope = (NcsScope) obj;
        Continuation completion = (Continuation) obj2;
        // create copies presenter and flag into a new instance bound to the given continuation;
        // the scope argument itself is not stored.
        LocationMenuShareCoroutine completion2 = (LocationMenuShareCoroutine) create(ownerScope, completion);
        Unit unit = Unit.INSTANCE;
        completion2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationMenuShareCoroutine(this.presenter, this.shared, continuation);
    }

    @Override
    public final Object invokeSuspend(Object event) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before any state is touched if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(event);
        LocationMenuPresenter locationMenuPresenter = this.presenter;

        // Mirror the sharing flag in the icon state
        locationMenuPresenter.iconVisible.set(this.shared.get());

        // Assign user-facing label for the share section
        Context context = locationMenuPresenter.context;
        // Non-empty pendingText selects one label and empty text the other; the same test drives
        // the stop-or-start choice in onShareLocationClicked.
        String friendlyLabelText = locationMenuPresenter.mapState.pendingText.length() > 0 ? context.getString(2131953672) : context.getString(2131953671);

        // Display current content label
        locationMenuPresenter.shareLabelText.set(friendlyLabelText);
        return Unit.INSTANCE;
    }
}
