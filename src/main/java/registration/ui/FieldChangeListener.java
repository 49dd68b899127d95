/*
 * Copies the current value of a changed presenter observable into one field of a
 * RegistrationFormViewModel. kind picks the target: 0 emailSource, 1 email, 2 emailError, 3
 * passwordError, and any other value loading. Kinds 0 and 1 expect an ObservableBoolean and the
 * rest an ObservableField; any other argument type fails the cast. RegistrationFormViewModel
 * creates one listener per presenter field.
 */
package registration.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FieldChangeListener implements Function1 {
    public final int kind;
    public final RegistrationFormViewModel viewModel;

    public FieldChangeListener(final RegistrationFormViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        switch(kind) {
            case 0: {
                final ObservableBoolean value = (ObservableBoolean)o;
                // A null argument throws from checkNotNullParameter before any field changes.
                Intrinsics.checkNotNullParameter(value, "it");
                viewModel.emailSource.set(value.get());
                return Unit.INSTANCE;
            }
            case 1: {
                final ObservableBoolean value = (ObservableBoolean)o;
                Intrinsics.checkNotNullParameter(value, "it");
                viewModel.email.set(value.get());
                return Unit.INSTANCE;
            }
            case 2: {
                final ObservableField field = (ObservableField)o;
                Intrinsics.checkNotNullParameter(field, "it");
                viewModel.emailError.set(field.get());
                return Unit.INSTANCE;
            }
            case 3: {
                final ObservableField field = (ObservableField)o;
                Intrinsics.checkNotNullParameter(field, "it");
                viewModel.passwordError.set(field.get());
                return Unit.INSTANCE;
            }
            // The form passes kind 4 here, so the presenter's progress message lands in loading.
            default: {
                final ObservableField field = (ObservableField)o;
                Intrinsics.checkNotNullParameter(field, "it");
                viewModel.loading.set(field.get());
                return Unit.INSTANCE;
            }
        }
    }
}
