package app.navigation;

import android.content.Context;
import android.widget.Toast;

import app.cache.scope.NcsScope;
import com.welrira.androidauto.AndroidAutoActivity;
import continuation.Continuation2;
import core.Unit;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import widgets.UiComponents;

/**
 * One-shot coroutine body that shows a short toast on the given activity.
 */
public final class ShowToastCoroutine extends SuspendLambda implements Function2 {
    public final AndroidAutoActivity activity;

    public ShowToastCoroutine(AndroidAutoActivity androidAutoActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = androidAutoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each invocation and runs it to completion at once, since the
        // body never suspends.
        ShowToastCoroutine coroutine = (ShowToastCoroutine) create((Continuation2) obj2, (NcsScope) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ShowToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the toast is shown.
        UiComponents.rethrowIfFailure(any);

        Context context = (Context) this.activity;

        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, 2131953297, 0).show();
        return Unit.INSTANCE;
    }
}
