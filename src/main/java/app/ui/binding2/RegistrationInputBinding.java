package app.ui.binding2;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.w_2;

import com.welrira.view.NaviEditText;
import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;

/**
 * Base for single-input registration screens; dividerView may hold a button, depending on the
 * constructor.
 */
public abstract class RegistrationInputBinding extends w_2 {
    public final NaviTextView titleView;

    public final NaviEditText emailInput;

    public final NaviTextView errorView;

    public final RegistrationRoundedButton submitButton;

    public final View dividerView;

    public RegistrationInputBinding(e_2 e_2, View view, RegistrationRoundedButton registrationRoundedButton, NaviEditText naviEditText, NaviTextView naviTextView, RegistrationRoundedButton registrationRoundedButton2, NaviTextView naviTextView2) {
        // This variant stores a second button in dividerView, so subclasses cast it back to
        // RegistrationRoundedButton.
        super(4, view, e_2);
        this.submitButton = registrationRoundedButton;
        this.emailInput = naviEditText;
        this.titleView = naviTextView;
        this.dividerView = registrationRoundedButton2;
        this.errorView = naviTextView2;
    }

    public RegistrationInputBinding(e_2 e_2, View view, NaviTextView titleView, NaviEditText emailInput, NaviTextView errorView, RegistrationRoundedButton submitButton, NaviTextView view2) {
        // Order of views differs from the other constructor; the last argument becomes
        // dividerView.
        super(5, view, e_2);
        this.titleView = titleView;
        this.emailInput = emailInput;
        this.errorView = errorView;
        this.submitButton = submitButton;
        this.dividerView = view2;
    }
}
