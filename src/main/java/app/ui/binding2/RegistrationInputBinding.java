/*
 * Base binding holding five views of an input form, filled by one of two constructors that take
 * the views in different orders.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrira.view.NaviEditText;
import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;

public abstract class RegistrationInputBinding extends ViewDataBinding {
    public final NaviTextView titleView;

    public final NaviEditText emailInput;

    public final NaviTextView errorView;

    public final RegistrationRoundedButton submitButton;

    public final View dividerView;

    /**
     * Declares four observable slots and takes a RegistrationRoundedButton for dividerView;
     * subclasses that cast dividerView back to that type need this constructor.
     */
    public RegistrationInputBinding(DataBindingComponent e_2, View view, RegistrationRoundedButton registrationRoundedButton, NaviEditText naviEditText, NaviTextView naviTextView, RegistrationRoundedButton registrationRoundedButton2, NaviTextView naviTextView2) {
        super(e_2, view, 4);
        this.submitButton = registrationRoundedButton;
        this.emailInput = naviEditText;
        this.titleView = naviTextView;
        this.dividerView = registrationRoundedButton2;
        this.errorView = naviTextView2;
    }

    /**
     * Declares five observable slots and takes a NaviTextView for dividerView; the field's View
     * type lets it hold either this text view or the other constructor's button.
     */
    public RegistrationInputBinding(DataBindingComponent e_2, View view, NaviTextView titleView, NaviEditText emailInput, NaviTextView errorView, RegistrationRoundedButton submitButton, NaviTextView view2) {
        super(e_2, view, 5);
        this.titleView = titleView;
        this.emailInput = emailInput;
        this.errorView = errorView;
        this.submitButton = submitButton;
        this.dividerView = view2;
    }
}
