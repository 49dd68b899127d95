/*
 * Coroutine body that shows a message as a phone toast, a car toast or both, chosen by the ordinal
 * of a DisplayMode. Ordinal 0 shows only the phone toast, 1 only the car toast, 2 both, and any
 * other ordinal throws ArgumentChecker. The car toast needs ToastPresenter's carContext and is
 * skipped when it is null. The body never suspends, so invoke runs it to completion at once.
 */
package app.toast;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.car.app.CarContext;
import app.cache.scope.NcsScope;
import app.ui.UiUtils;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import display.DisplayMode;
import errors.ArgumentChecker;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.car.app.CarToast;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import views.ViewUtils;

public final class ShowToastAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $duration;
    public final CharSequence $message;
    public final DisplayMode $selector;
    public final ToastPresenter this$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it straight through, returning
        // Unit.
        ShowToastAction showToastAction = (ShowToastAction) create((NcsScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showToastAction.invokeSuspend(unit);
        return unit;
    }

    public ShowToastAction(DisplayMode displayMode, ToastPresenter toastPresenter, CharSequence charSequence, int i, Continuation continuation2) {
        super(2, continuation2);
        this.$selector = displayMode;
        this.this$0 = toastPresenter;
        this.$message = charSequence;
        this.$duration = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int iOrdinal = this.$selector.ordinal();
        CharSequence charSequence = this.$message;
        int i = this.$duration;
        ToastPresenter toastPresenter = this.this$0;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    throw new ArgumentChecker();
                }
                Context context = toastPresenter.context;
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
                Toast toastMakeToast;
                // The inflated view gets the message and the text styling before the toast type is
                // picked.
                View viewInflate = layoutInflaterFrom.inflate(2131558769, null);
                TextView textView = (TextView) viewInflate.findViewById(2131363524);
                ViewUtils.styleTextView(textView);
                textView.setText(charSequence);
                // From API 30 a plain text toast is made and the inflated view is not shown, since
                // custom toast views are deprecated there. Earlier versions wrap the view through
                // UiUtils.makeToast.
                if (Build.VERSION.SDK_INT >= 30) {
                    toastMakeToast = Toast.makeText(context, charSequence, i);
                } else {
                    toastMakeToast = UiUtils.makeToast(context, i, viewInflate);
                }
                toastMakeToast.show();
                CarContext carContext = toastPresenter.carContext;
                if (carContext != null) {
                    // Ordinal 2 also shows the car toast after the phone toast, with the same
                    // duration value.
                    CarToast.makeText(carContext, charSequence, i).show();
                }
            } else {
                // Ordinal 1 shows nothing when carContext is null.
                CarContext carContext2 = toastPresenter.carContext;
                if (carContext2 != null) {
                    CarToast.makeText(carContext2, charSequence, i).show();
                }
            }
        } else {
            // Ordinal 0 repeats the phone-toast steps of ordinal 2 without any car toast.
            Context context2 = toastPresenter.context;
            LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(context2);
            Toast toastMakeToast2;
            View viewInflate2 = layoutInflaterFrom2.inflate(2131558769, null);
            TextView textView2 = (TextView) viewInflate2.findViewById(2131363524);
            ViewUtils.styleTextView(textView2);
            textView2.setText(charSequence);
            if (Build.VERSION.SDK_INT >= 30) {
                toastMakeToast2 = Toast.makeText(context2, charSequence, i);
            } else {
                toastMakeToast2 = UiUtils.makeToast(context2, i, viewInflate2);
            }
            toastMakeToast2.show();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the captured mode, presenter, message and duration into the new instance.
        return new ShowToastAction(this.$selector, this.this$0, this.$message, this.$duration, continuation2);
    }
}
