package app.compose;

import app.payment.PaymentMethodsFragment;

import com.welrira.view.NaviCheckBox;

import kotlin.jvm.functions.Function0;

/**
 * Observable property callback whose kind chooses the action taken on each change; target and
 * source are cast per branch.
 */
public final class BindingCallback extends androidx.databinding.Observable.OnPropertyChangedCallback implements kotlin.jvm.functions.Function1<androidx.databinding.Observable, Object> {
    public final int kind;
    public final Object target;
    public final Object source;

    public BindingCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    /**
     * A block for the payment screen's observed fields (run through InteropUtils.observeBindingNow)
     * on the screen's root {@code view}: {@code field} 1 is the purchase mode, 2 the header text.
     */
    public BindingCallback(android.view.View view, int field) {
        this(field, view, null);
    }

    /**
     * Field 1 (purchase mode): the subscription header shows only when buying, not when
     * registering. Field 2 (header text): the info header shows the new text.
     */
    @Override
    public Object invoke(androidx.databinding.Observable observable) {
        android.view.View root = (android.view.View) this.target;
        Object value = observable instanceof androidx.databinding.ObservableField
                ? ((androidx.databinding.ObservableField) observable).get() : null;
        if (this.kind == 1) {
            android.view.View subscribe = root.findViewById(pl.welrira.market.R.id.header_subscribe_text);
            if (subscribe != null) {
                subscribe.setVisibility(value == app.billing.PurchaseMode.REGISTRATION ? 8 : 0);
            }
        } else if (this.kind == 2) {
            android.widget.TextView info = root.findViewById(pl.welrira.market.R.id.header_info_text);
            if (info != null) {
                info.setText(value instanceof CharSequence ? (CharSequence) value : null);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onPropertyChanged(androidx.databinding.Observable observable, int i) {
        switch (this.kind) {
            case 0:
                ((androidx.compose.runtime.MutableState) this.target).setValue(((Function0) this.source).invoke());
                return;
            default:
                ((NaviCheckBox) this.target).setVisibility(((PaymentMethodsFragment) this.source).getViewModel().regulationsVisible.get() ? 0 : 8);
                return;
        }
    }
}
