package androidx.databinding;

import app.navigation2.RouteSettings;

import dialogs.PickerDialogContentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Selection dialog of the vehicle screen (its restart lambda is TwoModeComposeAction kind 0):
 * the options with the selected one checked, and a button that opens the period dialog.
 */
public final class h_2 {
    private h_2() {
    }

    /**
     * options are (label, value) pairs; picking one calls onOptionSelected with it and closes
     * the dialog through onDismiss; onPeriodClick opens the period dialog. routeSettings is the
     * app variant (the dialog looks the same for all).
     */
    public static void f(List options, kotlin.Pair selected, Function0 onDismiss, Function1 onOptionSelected,
            String title, Function0 onPeriodClick, RouteSettings routeSettings, w0.o_2 composer, int changed) {
        PickerDialogContentKt.SelectionDialogContent(options, selected, onDismiss, onOptionSelected, title, onPeriodClick,
                composer.real, 0);
    }
}
