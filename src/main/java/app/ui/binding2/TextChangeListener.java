/*
 * Inverse-binding listener that copies a text view's current string back into the
 * RegistrationFormViewModel of an EmailFieldBinding when that view reports a change. mode chooses
 * which view is read and which field is written.
 */
package app.ui.binding2;

import registration.ui.RegistrationFormViewModel;

public final class TextChangeListener implements androidx.databinding.InverseBindingListener {
    public final EmailFieldBinding binding;
    /**
     * 0 selects hintView and the view model's loading field; any other value selects inputField
     * and its progress field.
     */
    public final int mode;

    public TextChangeListener(EmailFieldBinding emailFieldBinding, int mode){
        this.mode = mode;
        this.binding = emailFieldBinding;
    }


    @Override
    public final void onChange() {
        switch (this.mode) {
            case 0: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.hintView);
                RegistrationFormViewModel registrationFormViewModel = this.binding.registrationViewModel;
                // When the view model or its field is null nothing is written, so text changes
                // made before a view model is set are dropped.
                if (registrationFormViewModel != null) {
                    androidx.databinding.ObservableField observableField = registrationFormViewModel.loading;

                    if (observableField != null) {
                        observableField.set(text);
                        return;
                    }

                }
                return;
            }
            default: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.inputField);
                RegistrationFormViewModel registrationFormViewModel = this.binding.registrationViewModel;

                if (registrationFormViewModel != null) {
                    androidx.databinding.ObservableField observableField = registrationFormViewModel.progress;
                    if (observableField != null) {
                        observableField.set(text);
                        return;

                    }
                }
            }
        }
    }
}
