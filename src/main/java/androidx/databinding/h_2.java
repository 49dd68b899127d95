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

    /**
     * A button with a title, an optional subtitle and trailing content
     * ({@link dialogs.SelectionRows#ActionButton}); {@code defaults} marks the arguments left at
     * their defaults (bits 4, 8, 16: variant, subtitle, trailing).
     */
    public static void e(String title, Function0 onClick, RouteSettings variant, String subtitle,
            kotlin.jvm.functions.Function2 trailing, runtime.Composer composer, int changed, int defaults) {
        dialogs.SelectionRows.ActionButton(title, onClick, variant, subtitle, trailing, composer.real, 0, defaults);
    }

    /** The header row of a selection list ({@link dialogs.SelectionRows#SelectionHeader}). */
    public static void d(String title, String selectedLabel, RouteSettings variant, Function1 onSelect,
            Function0 onRetry, runtime.Composer composer, int changed) {
        dialogs.SelectionRows.SelectionHeader(title, selectedLabel, variant, onSelect, onRetry, composer.real, 0);
    }

    /** One option row of a selection list ({@link dialogs.SelectionRows#SelectionOption}). */
    public static void c(kotlin.Pair option, kotlin.Pair selected, Function1 onSelect, Function0 onRetry,
            RouteSettings variant, runtime.Composer composer, int changed) {
        dialogs.SelectionRows.SelectionOption(option, selected, onSelect, onRetry, variant, composer.real, 0);
    }

    /**
     * Opens the external fragment host screen (com.welrira.ui.activity.ExternalFragmentHostActivity)
     * showing the fragment with the given canonical class name under the given tag; the host reads
     * both from the "extra.fragment.class" and "extra.tag" extras.
     */
    public static void W(android.app.Activity activity, String tag, String fragmentClass) {
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(activity, "com.welrira.ui.activity.ExternalFragmentHostActivity");
        intent.putExtra("extra.fragment.class", fragmentClass);
        intent.putExtra("extra.tag", tag);
        activity.startActivity(intent);
    }
}
