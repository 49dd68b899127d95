/*
 * Base binding for a layout with two RegistrationRoundedButtons; the super argument 0 declares no
 * observable slots, so subclasses react only to clicks and explicit invalidation.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrira.view.RegistrationRoundedButton;

import registration.ui.NavigationViewModel;

public abstract class RegistrationButtonsBinding2 extends androidx.databinding.ViewDataBinding {

    public final RegistrationRoundedButton firstButton;

    /**
     * Starts null and is replaced by setPresenter; it is the only mutable field here.
     */
    public NavigationViewModel presenter;
    public final RegistrationRoundedButton secondButton;

    public RegistrationButtonsBinding2(DataBindingComponent e_2, View view, RegistrationRoundedButton registrationRoundedButton, RegistrationRoundedButton registrationRoundedButton2) {
        super(e_2, view, 0);
        this.firstButton = registrationRoundedButton;
        this.secondButton = registrationRoundedButton2;
    }

    /** Sets the model whose navigator the buttons' clicks go to. */
    public abstract void setPresenter(NavigationViewModel presenter);
}
