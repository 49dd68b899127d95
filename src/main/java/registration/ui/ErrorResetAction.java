/*
 * Clears one error on the fragment's RegistrationErrorViewModel when it is invoked. Variant 0
 * clears emailError, and any other variant clears codeError.
 */
package registration.ui;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ErrorResetAction implements Function0 {
    public final int variant;
    public final RegistrationEntryFragment owner;

    public ErrorResetAction(RegistrationEntryFragment owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                ((RegistrationErrorViewModel) owner.getErrorViewModel()).emailError.set(null);
                return Unit.INSTANCE;
            default:
                ((RegistrationErrorViewModel) owner.getErrorViewModel()).codeError.set(null);
                return Unit.INSTANCE;
        }
    }
}
