/*
 * invoke makes a new instance through create and then runs invokeSuspend once. The body has no
 * suspension point, so the toast is shown and the job finishes within that single call.
 */
package app.navigation;

import androidx.car.app.CarToast;

import com.welrira.R;
import display.DisplayMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that shows the "No data" toast on the car screen for a navigation request
 * without a destination.
 */
public final class ShowNoIntentDataToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoIntentDataToastPresenter presenter;

    public ShowNoIntentDataToast(NoIntentDataToastPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowNoIntentDataToast) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowNoIntentDataToast(presenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result here is the Unit that invoke passes in, so this only throws if the job is
        // resumed with a failure.
        ResultKt.throwOnFailure(result);
        app.toast.ToastPresenter toast = presenter.toastPresenter;
        String message = toast.context.getString(R.string.no_data);
        // DisplayMode.CAR sends the toast to the car display, and it stays up for the long
        // duration.
        toast.show(message, CarToast.LENGTH_LONG, DisplayMode.CAR);
        return Unit.INSTANCE;
    }
}
