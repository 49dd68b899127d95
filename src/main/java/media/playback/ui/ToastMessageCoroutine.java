package media.playback.ui;

import Ef.Unit;

import If.Continuation;

import Jf.CoroutineSingletons;

import Kf.SuspendLambda;

import Tf.Function2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.UiUtils;

import uh.CoroutineScope;

import views.ViewUtils;

import w0.V_2;

import xh.S_2;

/**
 * Shows the first checkbox text as a toast once a show is requested, and then resets
 * allCheckedState to false.
 */
public final class ToastMessageCoroutine extends SuspendLambda implements Function2 {
    public final CheckboxDialogModel model;
    public final Context context;
    public final V_2 showRequested;

    public ToastMessageCoroutine(CheckboxDialogModel model, Context context, V_2 showRequested, Continuation completion) {
        this.model = model;
        this.context = context;
        this.showRequested = showRequested;
        super(2, completion);
    }

    @Override
    public final Continuation r(Continuation completion, Object value) {
        return new ToastMessageCoroutine(this.model, this.context, this.showRequested, completion);
    }

    @Override
    public final Object t(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        if(((Boolean)this.showRequested.getValue()).booleanValue()) {
            CheckboxDialogModel model = this.model;
            String text = model.getFirstCheckboxText();
            // Blank text shows no toast, but the checked state is still reset below.
            if(!lh.o_2.P0(text)) {
                Context context = this.context;
                View view = LayoutInflater.from(context).inflate(2131558769, null);
                TextView textView = (TextView)view.findViewById(2131363524);
                ViewUtils.applyStyle(textView);
                textView.setText(text);
                // Custom toast views are only used before Android 11
                Toast toast = Build.VERSION.SDK_INT >= 30 ? Toast.makeText(context, text, 1) : UiUtils.makeToast(context, 1, view);
                toast.show();
            }
            S_2 allChecked = model.allCheckedState;
            Boolean unchecked = Boolean.FALSE;
            allChecked.getClass();
            // The reset happens whenever showRequested is true, whether or not a toast was shown.
            allChecked.j(null, unchecked);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ToastMessageCoroutine)this.r(((Continuation)completion), ((CoroutineScope)scope))).t(Unit.INSTANCE);
    }
}
