/*
 * Runs the wrapped action only when model.validateAndConfirm() returns true, and returns Unit
 * either way; both variant values take that same path.
 */
package media.playback.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalInvoke implements Function0 {
    public final int variant;
    public final CheckboxDialogModel model;
    public final Function0 action;

    public ConditionalInvoke(CheckboxDialogModel model, Function0 action, int variant) {
        this.variant = variant;
        this.model = model;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch(this.variant) {
            case 0: {
                // When validation returns false, the action is skipped and nothing else happens.
                if(this.model.validateAndConfirm()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                if(this.model.validateAndConfirm()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
