package sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import dashboardui.DashboardSheetPartsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The dashboard's bottom sheet for composables written against the app composer
 * (ResponseUtil.DashboardContent): its remembered state and the sheet itself.
 */
public final class Sheets {
    private Sheets() {
    }

    /** The sheet state kept in the composition: made on the first composition, then reused. */
    public static DashboardSheetState rememberSheetState(runtime.Composer composer) {
        Composer real = composer.real;
        real.startReplaceGroup(-1305146347);
        Object state = real.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new DashboardSheetState();
            real.updateRememberedValue(state);
        }
        real.endReplaceGroup();
        return (DashboardSheetState) state;
    }

    /**
     * The sheet, shown while visible: handle (may be null) above body, both composable content
     * blocks. onDismiss is called when the user closes the sheet with Back (DashboardAction kind
     * 7); scrim is not drawn. changed is the caller's packed flags; the content is compared anew.
     */
    public static void bottomSheet(boolean visible, Function0 onDismiss, Modifier modifier, DashboardSheetState state,
            Object scrim, Object handle, Object body, runtime.Composer composer, int changed) {
        DashboardSheetPartsKt.DashboardBottomSheet(visible, onDismiss, modifier, (Function2) handle, (Function2) body,
                composer.real, 0);
    }
}
