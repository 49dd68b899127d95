/*
 * Runs the button's own action with the dialog model first and then the extra action, returning
 * Unit; both variant values do the same.
 */
package media.playback.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SequencedAction implements Function0 {
    public final int variant;
    public final ButtonData button;
    public final CheckboxDialogModel model;
    public final Function0 action;

    public SequencedAction(ButtonData button, CheckboxDialogModel model, Function0 action, int variant) {
        this.variant = variant;
        this.button = button;
        this.model = model;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch(this.variant) {
            case 0: {
                // If the button action throws, the extra action does not run.
                this.button.action.invoke(this.model);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.button.action.invoke(this.model);
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
