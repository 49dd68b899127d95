package common;

import kotlin.jvm.functions.Function0;

/** A button of a snackbar or dialog: its label and what it runs. */
public class LabeledAction {
    public final String label;
    public final Function0 action;

    public LabeledAction(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
