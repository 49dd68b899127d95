/*
 * Called by data binding when a bound text view changes, it copies that view's current text into
 * an observable field of the form's view model. The value of mField picks both the source view and
 * the target field. When the view model or the field is null, nothing is written.
 */
package app.ui.binding2;

import registration.ui.RegistrationErrorViewModel;

// Writes edited text back into the view model field selected by mField.
public final class RegistrationTextWatcher implements androidx.databinding.InverseBindingListener {
   /**
    * 0 reads mTitleView, 1 reads mEmailInput and any other value reads mPasswordInput.
    */
   public final int mField;
   public final LoginFormBindingImpl mBinding;

   public RegistrationTextWatcher(LoginFormBindingImpl binding, int field) {
      this.mField = field;
      this.mBinding = binding;
   }

   @Override
   public final void onChange() {
      switch(this.mField) {
      case 0:
         RegistrationBinding titleBinding = this.mBinding;
         String titleText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleBinding.mTitleView);
         RegistrationErrorViewModel titleModel = titleBinding.mViewModel;
         if (titleModel != null) {
            androidx.databinding.ObservableField titleField = titleModel.facebookError;
            if (titleField != null) {
               titleField.set(titleText);
            }
         }
         break;
      case 1:
         RegistrationBinding emailBinding = this.mBinding;
         String emailText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailBinding.mEmailInput);
         RegistrationErrorViewModel emailModel = emailBinding.mViewModel;
         if (emailModel != null) {
            // Cases 0 and 1 both write facebookError, so editing the title to "A" and then the
            // email to "b" leaves "b" there.
            androidx.databinding.ObservableField emailField = emailModel.facebookError;
            if (emailField != null) {
               emailField.set(emailText);
            }
         }
         break;
      default:
         // Any mField other than 0 or 1 lands here and sends the password text to googleError.
         RegistrationBinding passwordBinding = this.mBinding;
         String passwordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordBinding.mPasswordInput);
         RegistrationErrorViewModel passwordModel = passwordBinding.mViewModel;
         if (passwordModel != null) {
            androidx.databinding.ObservableField passwordField = passwordModel.googleError;
            if (passwordField != null) {
               passwordField.set(passwordText);
            }
         }
      }

   }
}
