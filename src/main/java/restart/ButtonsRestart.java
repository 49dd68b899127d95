package restart;

import app.util7.CarrierQualifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import media.playback.ui.CheckboxDialogModel;
import runtime.ComposeContext;
import runtime.ComposeUtils;

/**
 * Composes the checkbox dialog's button section again when its restart scope is recomposed.
 * {@code kind} is the case number the minified lambda carried; every kind composes the buttons.
 */
public final class ButtonsRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final CheckboxDialogModel state;
    private final androidx.compose.ui.Modifier modifier;
    private final Function0 buttonClickedAdditionalActions;

    public ButtonsRestart(int changed, int kind, CheckboxDialogModel state, androidx.compose.ui.Modifier modifier, Function0 buttonClickedAdditionalActions) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.buttonClickedAdditionalActions = buttonClickedAdditionalActions;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        CarrierQualifiers.buttonsSection(this.state, this.modifier, this.buttonClickedAdditionalActions, (ComposeContext) composer,
                ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
