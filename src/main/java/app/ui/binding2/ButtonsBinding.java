/*
 * Abstract data-binding base for a panel of three RegistrationRoundedButton views and one
 * FrameLayout, kept as final fields, plus the SocialLoginViewModel that a concrete subclass binds
 * them to.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrira.view.RegistrationRoundedButton;

import registration.ui.SocialLoginViewModel;

public abstract class ButtonsBinding extends ViewDataBinding {
    public final RegistrationRoundedButton primaryButton;
    /**
     * Not set by the constructor, so it is null until setViewModel stores a model; rebinds read it
     * at execution time.
     */
    public SocialLoginViewModel presenter;
    public final FrameLayout progressLayout;
    public final RegistrationRoundedButton secondaryButton;
    public final RegistrationRoundedButton tertiaryButton;

    public ButtonsBinding(DataBindingComponent e_2Var, View view, RegistrationRoundedButton registrationRoundedButton, FrameLayout frameLayout, RegistrationRoundedButton registrationRoundedButton2, RegistrationRoundedButton registrationRoundedButton3) {
        // 5 is the number of observable slots reserved in the base class, one for each
        // ObservableBoolean the subclass registers.
        super(e_2Var, view, 5);
        this.primaryButton = registrationRoundedButton;
        this.progressLayout = frameLayout;
        this.secondaryButton = registrationRoundedButton2;
        this.tertiaryButton = registrationRoundedButton3;
    }

    /** Sets the model the buttons are bound to. */
    public abstract void setViewModel(SocialLoginViewModel viewModel);
}
