/*
 * Coroutine body that shows a short toast with a fixed string taken from the controller's context.
 * It inflates a layout, puts the string into the layout's text view, and then shows either a plain
 * text toast or a toast built from that view, depending on API level. invoke builds a fresh
 * instance through create and runs it once without suspending.
 */
package app.map;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import app.cache.scope.NcsScope;
import app.ui.UiUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToastShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivityController this$0;

    public ToastShower(MapActivityController mapActivityController, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mapActivityController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToastShower) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ToastShower toastShower = new ToastShower(this.this$0, continuation);
        return toastShower;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Context context = this.this$0.context;
        String message = context.getResources().getString(2131952231);
        View view = LayoutInflater.from(context).inflate(2131558769, null);
        TextView textView = (TextView) view.findViewById(2131363524);
        // This throws if the inflated layout has no text view under the looked-up id.
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
        // The view is filled even on API 30 and above, where it is not the one shown.
        textView.setText(message);
        // Android 11+ ignores custom toast views, so a plain text toast is used there
        (Build.VERSION.SDK_INT >= 30 ? Toast.makeText(context, message, 0) : UiUtils.makeToast(context, 0, view)).show();
        return Unit.INSTANCE;
    }
}
