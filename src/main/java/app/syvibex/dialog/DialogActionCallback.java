/*
 * Zero-argument callback that forwards to its owner's actions. Kind 0 saves, and every other kind,
 * including 1, dismisses. It returns Unit so it fits where a Kotlin Function0 is expected.
 */
package app.syvibex.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DialogActionCallback implements Function0 {
    public final SyviBexActions owner;
    public final int kind;

    public DialogActionCallback(SyviBexActions syviBexActions, int i) {
        this.owner = syviBexActions;
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.save();
                break;
            case 1:
                this.owner.dismiss();
                break;
            default:
                this.owner.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
