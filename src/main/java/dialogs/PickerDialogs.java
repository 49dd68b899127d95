package dialogs;

import app.navigation2.RouteSettings;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Picker dialogs of the vehicle screen, callable with the screen's composer wrapper; they draw
 * the Material dialogs of PickerDialogContent.kt. routeSettings is the app variant the screen was
 * opened for; the dialogs look the same for every variant.
 */
public final class PickerDialogs {
    private PickerDialogs() {
    }

    /**
     * Date picker starting on selectedDate; the confirmed date goes to onDateSelected (as a
     * Date) and isSelectable filters the offered days.
     */
    public static void showDatePicker(Date selectedDate, RouteSettings routeSettings, Function0 onDismiss,
            Function1 onDateSelected, Function1 isSelectable, w0.o_2 composer, int changed) {
        // 0: no argument is known to be unchanged, so the dialog compares them all itself.
        PickerDialogContentKt.DatePickerDialogContent(selectedDate, onDismiss, onDateSelected, isSelectable, composer.real, 0);
    }

    /**
     * Single-choice dialog titled with the string resource titleRes over (label, value) pairs;
     * onSelected receives (index, pair).
     */
    public static void showOptionPicker(List options, int titleRes, Function0 onDismiss, Function2 onSelected,
            RouteSettings routeSettings, w0.o_2 composer, int changed) {
        String title = R6.b_2.M(titleRes, composer);
        PickerDialogContentKt.OptionPickerDialogContent(options, title, onDismiss, onSelected, composer.real, 0);
    }
}
