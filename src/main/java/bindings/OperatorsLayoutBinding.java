package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.binding2.ButtonBindingBase;
import payment.PaymentService;
import pl.welrira.market.R;

/**
 * Binding of nav_parking_payment_operators_layout: the list of parking payment operators, bound to
 * the PaymentService that starts a payment. RouteItemBinding2 (portrait) and RouteItemAltBinding
 * (landscape) are the concrete bindings the mapper builds for it.
 */
public abstract class OperatorsLayoutBinding extends ButtonBindingBase {

    /** The bound payment service, the layout's service variable. */
    protected PaymentService mService;

    protected OperatorsLayoutBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, View secondaryView) {
        super(bindingComponent, root, rootLayout, secondaryView);
        this.rootLayout = rootLayout;
    }

    public PaymentService getService() {
        return mService;
    }

    /** Stores the payment service and asks for a rebind. */
    public abstract void setService(PaymentService service);

    public static OperatorsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.nav_parking_payment_operators_layout, root, attachToRoot, null);
    }

    public static OperatorsLayoutBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.nav_parking_payment_operators_layout, null, false, null);
    }

    public static OperatorsLayoutBinding bind(View view) {
        return (OperatorsLayoutBinding) bind(null, view, R.layout.nav_parking_payment_operators_layout);
    }

    /** The layout's root RelativeLayout (same view as layoutRoot). */
    public final RelativeLayout rootLayout;
}
