/*
 * Abstract data binding that keeps two views as layoutRoot and secondaryView. The first
 * constructor takes a RelativeLayout and a plain view and declares no observed fields. The second
 * takes a RegistrationRoundedButton and a NaviTextView and declares one observed field, and
 * PrivacyPolicyBinding relies on that form.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;

public abstract class ButtonBindingBase extends androidx.databinding.ViewDataBinding
{
    public final ViewGroup layoutRoot;
    public final View secondaryView;

    public ButtonBindingBase(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final RelativeLayout layout, final View view2) {
        super(bindingComponent, view, 0);
        this.layoutRoot = layout;
        this.secondaryView = view2;
    }

    public ButtonBindingBase(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final RegistrationRoundedButton button, final NaviTextView textView) {
        super(bindingComponent, view, 1);
        this.layoutRoot = button;
        this.secondaryView = textView;
    }
}
