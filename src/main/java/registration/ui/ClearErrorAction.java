/*
 * A no-argument callback that clears one field of the owner's form view model. Kind 0 nulls
 * passwordError, any other kind nulls loading, and the callback then returns Unit.
 */
package registration.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ClearErrorAction implements Function0 {
    public final int kind;
    public final SearchModel owner;

    public ClearErrorAction(final SearchModel owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                owner.getFormViewModel().passwordError.set(null);
                return Unit.INSTANCE;
            default:
                owner.getFormViewModel().loading.set(null);
                return Unit.INSTANCE;
        }
    }
}
