/*
 * Holds the arguments of one checkboxDialogContent call so Compose can run it again. invoke passes
 * the stored state, arrangement, divider flag and dismiss action, with the current composer, to
 * CarrierQualifiers.checkboxDialogContent.
 */
package dialogrestart;

import androidx.compose.foundation.layout.Arrangement;

import app.util7.CarrierQualifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import media.playback.ui.CheckboxDialogModel;
import runtime.ComposeContext;
import runtime.ComposeUtils;

/**
 * Composes the checkbox dialog's content again when its restart scope is recomposed.
 * {@code kind} is the case number the minified lambda carried; every kind composes the content.
 */
public final class DialogContentRestart implements Function2<Object, Object, Object> {
    private final CheckboxDialogModel state;
    private final Arrangement.HorizontalOrVertical checkboxesVerticalArrangement;
    private final boolean showDivider;
    private final Function0 onDismissAction;
    /**
     * The changed flags of the call that created this restart; invoke reuses them instead of the
     * flags it is given.
     */
    private final int changed;
    private final int kind;

    public DialogContentRestart(CheckboxDialogModel state, Arrangement.HorizontalOrVertical checkboxesVerticalArrangement, boolean showDivider,
            Function0 onDismissAction, int changed, int kind) {
        this.state = state;
        this.checkboxesVerticalArrangement = checkboxesVerticalArrangement;
        this.showDivider = showDivider;
        this.onDismissAction = onDismissAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Bit 0 is set on the stored flags before ComposeUtils.updateChangedFlags sees them, and
        // the changedFlags argument is ignored. The composer argument must be a ComposeContext, or
        // the cast throws ClassCastException.
        CarrierQualifiers.checkboxDialogContent(this.state, this.checkboxesVerticalArrangement, this.showDivider, this.onDismissAction,
                (ComposeContext) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
