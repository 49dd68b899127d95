/*
 * Abstract binding for an email registration form. It holds the label, email spinner, container,
 * hint, input field and action button as final fields, plus a RegistrationFormViewModel that a
 * subclass stores through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import com.welrira.view.EmailsSpinner;
import com.welrira.view.NaviEditText;
import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;

import registration.ui.RegistrationFormViewModel;

public abstract class EmailFormBinding extends androidx.databinding.ViewDataBinding {
    public final RegistrationRoundedButton actionButton;
    /** The form's submit button: the same view as {@link #actionButton}. */
    public final RegistrationRoundedButton submitButton;
    public final EmailsSpinner emailSpinner;
    public final LinearLayout containerLayout;
    public final NaviTextView hintView;
    public final NaviEditText inputField;
    public final NaviTextView labelView;
    /**
     * The constructor does not set this, so it stays null until setViewModel runs, and code that
     * reads it has to allow for null.
     */
    public RegistrationFormViewModel registrationViewModel;

    public EmailFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, NaviTextView labelView, EmailsSpinner emailSpinner, LinearLayout containerLayout, NaviTextView hintView, NaviEditText inputField, RegistrationRoundedButton actionButton) {
        // Declares seven local observed-field slots for the subclass to register.
        super(bindingComponent, rootView, 7);
        this.labelView = labelView;
        this.emailSpinner = emailSpinner;
        this.containerLayout = containerLayout;
        this.hintView = hintView;
        this.inputField = inputField;
        this.actionButton = actionButton;
        this.submitButton = actionButton;
    }

    /** Binds the form to the given view model and schedules a rebind. */
    public abstract void setViewModel(RegistrationFormViewModel viewModel);

}
