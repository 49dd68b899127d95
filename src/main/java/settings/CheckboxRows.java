package settings;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;

import media.playback.ui.CheckboxDialogModel;

/** Checkbox rows of the checkbox dialogs in the app's composer form (see app.dashboard.DashboardItems.kt). */
public final class CheckboxRows {
    private CheckboxRows() {
    }

    /**
     * The dialog's "all" row: checked shows the state, a tap runs onToggle; the label is the
     * dialog's content text.
     */
    public static void checkboxRow(CheckboxDialogModel model, Arrangement.HorizontalOrVertical arrangement, boolean checked,
            Function0 onToggle, runtime.Composer composer, int changed) {
        String label = model != null && model.content != null ? model.content : "";
        app.dashboard.DashboardItemsKt.CheckboxRow(label, arrangement, checked, onToggle, composer.real, 0);
    }
}
