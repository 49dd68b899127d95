/*
 * Coroutine body that, when showRequested is true, shows the model's first checkbox text as a long
 * toast and then sets the model's allCheckedState flow to false. It reads showRequested but never
 * changes it. invoke creates a fresh instance through create and runs invokeSuspend, which
 * completes without suspending.
 */
package media.playback.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.UiUtils;

import kotlinx.coroutines.CoroutineScope;

import views.ViewUtils;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToastMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckboxDialogModel model;
    public final Context context;
    public final MutableState showRequested;

    public ToastMessageCoroutine(CheckboxDialogModel model, Context context, MutableState showRequested, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.context = context;
        this.showRequested = showRequested;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToastMessageCoroutine(this.model, this.context, this.showRequested, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // When this is false nothing happens, and allCheckedState is not reset.
        if(((Boolean)this.showRequested.getValue()).booleanValue()) {
            CheckboxDialogModel model = this.model;
            String text = model.getFirstCheckboxText();
            // Blank or whitespace-only text skips the toast, but allCheckedState is still reset
            // below.
            if(!kotlin.text.StringsKt.isBlank(text)) {
                Context context = this.context;
                View view = LayoutInflater.from(context).inflate(2131558769, null);
                TextView textView = (TextView)view.findViewById(2131363524);
                ViewUtils.applyStyle(textView);
                textView.setText(text);
                // Custom toast views are only used before Android 11
                Toast toast = Build.VERSION.SDK_INT >= 30 ? Toast.makeText(context, text, 1) : UiUtils.makeToast(context, 1, view);
                toast.show();
            }
            // allCheckedState is a MutableStateFlow on the model, so its collectors observe false
            // after this step.
            MutableStateFlow allChecked = model.allCheckedState;
            Boolean unchecked = Boolean.FALSE;
            allChecked.getClass();
            // Runs on every pass where a toast was requested, even when the text was blank and no
            // toast appeared.
            allChecked.setValue(unchecked);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ToastMessageCoroutine)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }
}
