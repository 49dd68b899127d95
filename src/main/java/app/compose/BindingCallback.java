package app.compose;

import app.payment.PaymentMethodsFragment;

import com.welrira.view.NaviCheckBox;

import kotlin.jvm.functions.Function0;

/**
 * Observable property callback whose kind chooses the action taken on each change; target and
 * source are cast per branch.
 */
public final class BindingCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {
    public final int kind;
    public final Object target;
    public final Object source;

    public BindingCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final void onPropertyChanged(androidx.databinding.Observable observable, int i) {
        switch (this.kind) {
            case 0:
                ((androidx.compose.runtime.MutableState) this.target).setValue(((Function0) this.source).invoke());
                return;
            default:
                ((NaviCheckBox) this.target).setVisibility(((PaymentMethodsFragment) this.source).getViewModel().checkboxVisible.w ? 0 : 8);
                return;
        }
    }
}
