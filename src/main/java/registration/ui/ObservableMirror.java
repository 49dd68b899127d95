/*
 * Copies an observable's current value into one field of a RegistrationErrorViewModel, with the
 * variant choosing the field: 0 emailError, 1 codeError, 2 submitting, any other value
 * facebookError. RegistrationErrorViewModel creates one mirror for each presenter field it follows
 * and registers it as that field's callback, so each presenter change lands in the matching
 * view-model field.
 */
package registration.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public final class ObservableMirror implements Function1 {
    public final int variant;
    public final RegistrationErrorViewModel viewModel;

    public ObservableMirror(RegistrationErrorViewModel vm, int i) {
        variant = i;
        viewModel = vm;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must have the type the variant expects: ObservableBoolean for variant 2,
        // ObservableField for the rest. A mismatch fails the cast, and a null argument throws in
        // checkNotNullParameter.
        switch (variant) {
            case 0: {
                ObservableField field = (ObservableField) obj;
                Intrinsics.checkNotNullParameter(field, "it");
                viewModel.emailError.set(field.get());
                break;
            }
            case 1: {
                ObservableField field = (ObservableField) obj;
                Intrinsics.checkNotNullParameter(field, "it");
                viewModel.codeError.set(field.get());
                break;
            }
            case 2: {
                ObservableBoolean obs = (ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(obs, "it");
                viewModel.submitting.set(obs.get());
                break;
            }
            default: {
                ObservableField field = (ObservableField) obj;
                Intrinsics.checkNotNullParameter(field, "it");
                viewModel.facebookError.set(field.get());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
