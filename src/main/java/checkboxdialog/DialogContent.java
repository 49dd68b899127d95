/*
 * Composes the checkbox dialog's body from the four captured values each time it is invoked,
 * unless the group can be skipped. invoke first turns whatever composer it receives into a
 * ComposeContext and then makes that choice.
 */
package checkboxdialog;

import androidx.compose.foundation.layout.Arrangement;
import app.util7.CarrierQualifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import media.playback.ui.CheckboxDialogModel;
import runtime.ComposeContext;

/** Body of the checkbox dialog window: CarrierQualifiers.checkboxDialogContent with the captured arguments. */
public final class DialogContent implements Function2 {
    public final CheckboxDialogModel state;
    public final Arrangement.HorizontalOrVertical arrangement;
    public final boolean showDivider;
    public final Function0 onDismissAction;

    public DialogContent(CheckboxDialogModel state, Arrangement.HorizontalOrVertical arrangement, boolean showDivider, Function0 onDismissAction) {
        this.state = state;
        this.arrangement = arrangement;
        this.showDivider = showDivider;
        this.onDismissAction = onDismissAction;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // changedObject must be a Number; a null value makes this line throw.
        int changed = ((Number) changedObject).intValue();
        // Uses a ComposeContext as it is, unwraps a runtime.Composer to its real composer, and
        // otherwise casts to the Compose runtime's Composer, throwing on any other type.
        ComposeContext composer = composerObject instanceof ComposeContext ? (ComposeContext) composerObject
                : new ComposeContext(composerObject instanceof runtime.Composer ? ((runtime.Composer) composerObject).real
                        : (androidx.compose.runtime.Composer) composerObject);
        // Skippable when nothing changed (pattern 2 in the low bits) and the composer allows it.
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The body is called with 0 flags, not the incoming changed value.
            CarrierQualifiers.checkboxDialogContent(state, arrangement, showDivider, onDismissAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
