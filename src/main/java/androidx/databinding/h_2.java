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


    /**
     * A tile of the variant screens: icon, title, subtitle and side label, raised by
     * {@code elevation} dp; a tap or long press passes the title on ({@link dialogs.VariantDialogs#ActionTile}).
     */
    public static void h(String title, String subtitle, int iconRes, RouteSettings variant, int elevation, String label,
            Function1 onClick, Function1 onLongClick, w0.o_2 composer, int changed) {
        dialogs.VariantDialogs.ActionTile(title, subtitle, iconRes, variant, elevation, label, onClick, onLongClick,
                composer.real, 0);
    }

    /**
     * A text button in the packed colour {@code color} ({@link dialogs.VariantDialogs#ColoredTextButton});
     * {@code defaults} marks the arguments left at their defaults (bits 2, 4, 8: modifier, enabled, colour).
     */
    public static void i(String text, androidx.compose.ui.Modifier modifier, boolean enabled, long color, Function0 onClick,
            w0.o_2 composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = androidx.compose.ui.Modifier.Companion;
        }
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        if ((defaults & 8) != 0) {
            color = 16L; // Color.Unspecified, packed
        }
        dialogs.VariantDialogs.ColoredTextButton(text, modifier, enabled, color, onClick, composer.real, 0);
    }

    /**
     * Material3 Text with packed arguments ({@link text.StyledTextView#StyledText}): colour, font
     * size, letter spacing and line height packed, then max lines, soft wrap, overflow, the layout
     * callback and the text options.
     */
    public static void m(androidx.compose.ui.text.TextStyle style, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            long letterSpacing, long lineHeight, int maxLines, boolean softWrap, int overflow, kotlin.jvm.functions.Function1 onTextLayout,
            text.TextLayoutOptions options, runtime.Composer composer, int changed) {
        text.StyledTextView.StyledText(style, modifier, color, fontSize, letterSpacing, lineHeight, maxLines, softWrap, overflow,
                onTextLayout, options, composer.real, 0, 0);
    }

    /**
     * A list row's options button: {@code icon} as an icon button running {@code onClick}, with
     * {@code content} (a composable lambda, such as the options menu) beside it.
     */
    public static void g(androidx.compose.ui.graphics.painter.Painter icon, Function0 onClick, Object content,
            runtime.Composer composer, int changed) {
        app.ui.components.OptionsButtons.OptionsButton(icon, onClick, content, composer, changed);
    }

    /** One place row of the search card (app.presenter.PlaceItemState): its label over the place text. */
    public static void j(app.presenter.PlaceItemState state, runtime.Composer composer, int changed) {
        dashboardui.DashboardSheetPartsKt.PlaceRow(state, composer.real, 0);
    }
}
