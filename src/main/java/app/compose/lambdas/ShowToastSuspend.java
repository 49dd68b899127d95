/*
 * When a visibility flag is set, shows a long toast with a fixed string resource and then clears
 * the view model's loading flag. invoke builds a fresh copy through create and runs the body at
 * once. The body has no suspension points. When the flag is false, nothing happens and loading
 * keeps its current value.
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pl.welrira.market.R;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import views.ViewUtils;
import widgets.UiComponents;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import dashboard.DashboardViewModel;
import app.ui.UiUtils;
import kotlinx.coroutines.CoroutineScope;
import flows.MutableState;

public final class ShowToastSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final DashboardViewModel viewModel;
    public final runtime.MutableState visible;

    /**
     * The visibility state is read only once, when the body runs. Changes made after that have no
     * effect on this call.
     */
    public ShowToastSuspend(Context context, DashboardViewModel viewModel, runtime.MutableState visible, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope)o;
        ShowToastSuspend invoked = (ShowToastSuspend)create(coroutineScope, (Continuation)o1);
        Unit unit = Unit.INSTANCE;
        invoked.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DashboardViewModel viewModel = this.viewModel;
        runtime.MutableState visible = this.visible;
        return new ShowToastSuspend(context, viewModel, visible, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        // Unboxing throws if the state holds null. A false value skips both the toast and the
        // reset of loading.
        if ((Boolean)visible.getValue()) {
            Context context = this.context;
            String message = context.getResources().getString(2131953596);

            // Inflated with no parent, so the layout's own root is the toast's view.
            View toastView = LayoutInflater.from(context).inflate(2131558769, null);
            TextView messageView = toastView.findViewById(R.id.toastTextView);
            // The text style is applied before the text is set.
            ViewUtils.applyTextStyle(messageView);
            messageView.setText(message);

            int toastDuration = Toast.LENGTH_LONG;
            // Android 11+ no longer shows custom toast views, so a plain text toast is used there.
            Toast toast = (Build.VERSION.SDK_INT >= 30) ? Toast.makeText(context, message, toastDuration) : UiUtils.makeToast(context, toastDuration, toastView);
            toast.show();

            // Loading is cleared only after the toast has been shown. If any step above throws,
            // loading stays as it was.
            DashboardViewModel viewModel = this.viewModel;
            Boolean falseValue = Boolean.FALSE;
            kotlinx.coroutines.flow.MutableStateFlow loading = viewModel.loading;
            loading.getClass();
            loading.setValue(falseValue);
        }
        return Unit.INSTANCE;
    }
}
