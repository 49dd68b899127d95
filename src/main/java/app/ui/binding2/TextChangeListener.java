package app.ui.binding2;

import registration.ui.RegistrationFormViewModel;

public final class TextChangeListener implements androidx.databinding.g_2 {
    public final EmailFieldBinding binding;
    public final int mode;

    public TextChangeListener(EmailFieldBinding emailFieldBinding, int mode){
        this.mode = mode;
        this.binding = emailFieldBinding;
    }


    @Override
    public final void d() {
        switch (this.mode) {
            case 0: {
                String text = androidx.databinding.h_2.J(this.binding.hintView);
                RegistrationFormViewModel registrationFormViewModel = this.binding.registrationViewModel;
                if (registrationFormViewModel != null) {
                    androidx.databinding.p_2 observableField = registrationFormViewModel.loading;

                    if (observableField != null) {
                        observableField.r(text);
                        return;
                    }

                }
                return;
            }
            default: {
                String text = androidx.databinding.h_2.J(this.binding.inputField);
                RegistrationFormViewModel registrationFormViewModel = this.binding.registrationViewModel;

                if (registrationFormViewModel != null) {
                    androidx.databinding.p_2 observableField = registrationFormViewModel.progress;
                    if (observableField != null) {
                        observableField.r(text);
                        return;

                    }
                }
            }
        }
    }
}
