package app.parking.panel;

import Ef.Unit;

import If.Continuation;

import Jf.CoroutineSingletons;

import Kf.SuspendLambda;

import app.cache.scope.NcsScope;

import Tf.Function2;

import widgets.UiComponents;

import androidx.databinding.ObservableField;

/**
 * Coroutine body that copies $title's current value into the view model's title. It contains no
 * suspension point.
 */
public final class ParkingSyncCoroutine extends SuspendLambda implements Function2 {
    public final ParkingViewModelImpl this$0;
    public final ObservableField $title;

    public ParkingSyncCoroutine(ParkingViewModelImpl parkingViewModelImpl, ObservableField observableField, Continuation continuation) {
        super(2, continuation);
        this.this$0 = parkingViewModelImpl;
        this.$title = observableField;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        ParkingSyncCoroutine coroutine = (ParkingSyncCoroutine) r((Continuation) continuation, ncsScope);
        Unit unit = Unit.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        // The new instance keeps the same view model and source field. The scope argument is not
        // stored.
        return new ParkingSyncCoroutine(this.this$0, this.$title, continuation);
    }

    // Copies the observed value into the view model's title.
    @Override
    public final Object t(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the title is touched.
        UiComponents.rethrowIfFailure(obj);
        this.this$0.title.r(this.$title.w);
        return Unit.a;
    }
}
