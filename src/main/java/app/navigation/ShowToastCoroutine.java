/*
 * Coroutine body that shows a short toast from a fixed string resource on the Android Auto
 * activity; invoke builds a fresh copy through create and runs the body at once without
 * suspending.
 */
package app.navigation;

import android.content.Context;
import android.widget.Toast;

import app.cache.scope.NcsScope;
import com.welrira.androidauto.AndroidAutoActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidAutoActivity activity;

    public ShowToastCoroutine(AndroidAutoActivity androidAutoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = androidAutoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowToastCoroutine coroutine = (ShowToastCoroutine) create((NcsScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, in which case no toast appears.
        kotlin.ResultKt.throwOnFailure(any);

        Context context = (Context) this.activity;

        // Toast.makeText needs a thread with a Looper, so this body must run on one, such as the
        // main thread; duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, 2131953297, 0).show();
        return Unit.INSTANCE;
    }
}
