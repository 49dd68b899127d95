/*
 * Keeps the arguments of one two-button dialog call and, when invoked with a composer, renders the
 * dialog again with them and returns Unit; the second invoke argument is ignored.
 */
package twobuttons;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes the two-button dialog row (UiComponents.renderTwoButtonDialog) again when its restart
 * scope is recomposed.
 */
public final class TwoButtonRestart implements Function2<Object, Object, Object> {
    private final Function0 positiveOnClickAction;
    private final int positiveLabel;
    private final Function0 negativeOnClickAction;
    private final Modifier modifier;
    /**
     * Change flags of the original call; invoke sets the lowest bit before passing them through
     * ComposeUtils.updateChangedFlags.
     */
    private final int flags;

    public TwoButtonRestart(Function0 positiveOnClickAction, int positiveLabel,
            Function0 negativeOnClickAction, Modifier modifier, int flags) {
        this.positiveOnClickAction = positiveOnClickAction;
        this.positiveLabel = positiveLabel;
        this.negativeOnClickAction = negativeOnClickAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer argument is cast to ScreenView, so invoking with any other type throws
        // ClassCastException.
        UiComponents.renderTwoButtonDialog(positiveOnClickAction, positiveLabel, negativeOnClickAction, modifier,
                (ScreenView) composer, ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
