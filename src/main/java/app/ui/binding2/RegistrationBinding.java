/*
 * Holds the views of a registration form and the view model they bind to: email and password
 * inputs with their layouts, title, subtitle, hint, error and footer texts, and a submit button.
 * Subclasses supply the binding logic. RegistrationTextWatcher reads the text views and mViewModel
 * from here to write edits back.
 */
package app.ui.binding2;

import android.view.View;

import com.welrira.view.DrawableTextInputLayout;
import com.welrira.view.NaviEditText;
import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;

import registration.ui.RegistrationErrorViewModel;

public abstract class RegistrationBinding extends androidx.databinding.ViewDataBinding {
   public final NaviEditText mEmailInput;
   public final DrawableTextInputLayout mEmailLayout;
   public final NaviTextView mErrorView;
   public final NaviTextView mFooterView;
   public final NaviTextView mHintView;
   public final NaviEditText mPasswordInput;
   public final DrawableTextInputLayout mPasswordLayout;
   public final RegistrationRoundedButton mSubmitButton;
   public final NaviTextView mSubtitleView;
   public final NaviTextView mTitleView;
   /**
    * Null until setViewModel runs; while it is null, the text watcher skips every write.
    */
   public RegistrationErrorViewModel mViewModel;

   public RegistrationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, NaviTextView titleView, NaviTextView subtitleView, NaviEditText emailInput, DrawableTextInputLayout emailLayout, NaviTextView errorView, NaviEditText passwordInput, DrawableTextInputLayout passwordLayout, NaviTextView hintView, NaviTextView footerView, RegistrationRoundedButton submitButton) {
      // 6 is the number of observable slots the framework reserves for this binding.
      super(bindingComponent, root, 6);
      this.mTitleView = titleView;
      this.mSubtitleView = subtitleView;
      this.mEmailInput = emailInput;
      this.mEmailLayout = emailLayout;
      this.mErrorView = errorView;
      this.mPasswordInput = passwordInput;
      this.mPasswordLayout = passwordLayout;
      this.mHintView = hintView;
      this.mFooterView = footerView;
      this.mSubmitButton = submitButton;
   }

   /** Sets the form's view model and rebinds the views to it. */
   public void setViewModel(RegistrationErrorViewModel viewModel) {
      this.mViewModel = viewModel;
      // invalidateAll marks everything dirty, so the next pass re-reads every value from the new
      // model.
      invalidateAll();
   }
}
