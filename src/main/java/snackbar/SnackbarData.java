package snackbar;

import androidx.compose.ui.text.AnnotatedString;

import common.LabeledAction;
import kotlin.jvm.functions.Function0;

/** A snackbar to show: its text, an optional action button, what runs when it goes away, and its duration code. */
public class SnackbarData {
    public final AnnotatedString text;
    public final LabeledAction action;
    public final Function0 onDismissed;
    public final int duration;

    public SnackbarData(AnnotatedString text, LabeledAction action, Function0 onDismissed, int duration) {
        this.text = text;
        this.action = action;
        this.onDismissed = onDismissed;
        this.duration = duration;
    }
}
