/*
 * Builds analytics events as FirebaseEvent values and shows popup dialogs as Compose content. Each
 * event method turns its arguments into fixed string or boolean parameters in a Bundle, built by
 * hand or through HashUtil.bundleOf, and passes flags 20 or 4 to the FirebaseEvent constructor,
 * which decide whether the name is validated. Nothing is sent here; callers receive the event
 * object. The showPopupDialog overloads turn agreement or choice listeners into PromptCallbacks
 * and each reaches one of two bodies. Those bodies find or create a shared dialog root and compose
 * view by id, install ComposeDialogContent and make both views visible.
 */
package app.analytics2;

import com.welrira.ui.activity.core.BaseActivity;
import util.HashUtil;
import app.codec.ChunkCodec;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import app.dialog3.DialogKind;
import app.dialogs.ComposeDialogContent;
import app.dialogs.PromptCallbacks;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.model.PopupDialog;
import app.navigation2.RouteSettings;
import app.permission.ThemeMode;
import app.settings.handlers.ConsentsToggleAction;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.welrira.R;
import com.welrira.ui.activity.core.EdgeToEdgeSafeLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static members; the nested Factory and ScreenEvent classes add more event builders
 * and cannot be instantiated.
 */
public abstract class AnalyticsEvents {
    /**
     * The event name is the same whatever the screen; only ITEM changes, joining trigger and
     * screen state, so fromAssistant=true with navigating=false gives "assistant_map" and
     * fromAssistant=false with navigating=true gives "button_navi".
     */
    public static FirebaseEvent searchEntryEvent(boolean fromAssistant, boolean navigating) {
        String item;
        String str;
        if (navigating) {
            str = "_navi";
        } else {
            str = "_map";
        }
        if (fromAssistant) {
            item = "assistant";
        } else {
            item = "button";
        }
        // Flags 20 sets bits 16 and 4 of the FirebaseEvent constructor: validation stays on,
        // context data is forced to null, and the bundle is kept because bit 8 is clear; the other
        // builders here pass the same 20 unless noted.
        return new FirebaseEvent("search_screen_entry_navi", null, HashUtil.bundleOf("ITEM", item + str), 20);
    }
    public static FirebaseEvent attemptExceedPointLimitEvent(@NotNull String source) {
        return new FirebaseEvent("attempt_exceed_point_limit", null, HashUtil.bundleOf("METHOD", source), 20);
    }

    public static FirebaseEvent reportMapRepairEvent(@NotNull AnalyticsScreen screen) {
        Bundle parameters = new Bundle();
        // METHOD is screen.name(), so changing that name changes the value seen in reports.
        parameters.putString("METHOD", screen.name());
        return new FirebaseEvent("report_map_repair_clicked", null, parameters, 20);
    }

    public static FirebaseEvent closeMyVehiclesEvent(boolean insurance, boolean inspection, boolean fuel, boolean details) {
        Bundle parameters = new Bundle();
        // Each flag is stored with putBoolean under its own key, so the four changes are reported
        // as independent booleans rather than as one string.
        parameters.putBoolean("MY_VEHICLE_CHANGED_INSURANCE", insurance);
        parameters.putBoolean("MY_VEHICLE_CHANGED_INSPECTION", inspection);
        parameters.putBoolean("MY_VEHICLE_CHANGED_FUEL", fuel);
        parameters.putBoolean("MY_VEHICLE_CHANGED_VEHICLE_DETAILS", details);
        return new FirebaseEvent("close_my_vehicles", null, parameters, 20);
    }

    // ── User interaction events ───────────────────────────────────────────────

    public static FirebaseEvent closeTryPromptEvent(boolean backButton) {
        Bundle parameters = new Bundle();
        // A true backButton reports BACK; any other close reports CLOSE_BUTTON.
        parameters.putString("PROMPT_CLOSED_BY", backButton ? "BACK" : "CLOSE_BUTTON");
        return new FirebaseEvent("close_try_prompt_reg", null, parameters, 20);
    }

    public static FirebaseEvent listItemContextActionEvent(@NotNull String type, @NotNull String action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        Bundle parameters = new Bundle();
        // MODE carries the list type and ITEM the chosen action, both as given.
        parameters.putString("MODE", type);
        parameters.putString("ITEM", action);
        return new FirebaseEvent("list_item_context_action", null, parameters, 20);
    }

    public static FirebaseEvent aaNavigationStartedEvent(@NotNull String method) {
        return new FirebaseEvent("aa_navigation_started", null, HashUtil.bundleOf("METHOD", method), 20);
    }

    public static FirebaseEvent userChangeThemeEvent(@NotNull ThemeMode themeMode) {
        Bundle parameters = new Bundle();
        // MODE is themeMode.name(), the name of the chosen theme constant.
        parameters.putString("MODE", themeMode.name());
        return new FirebaseEvent("user_change_application_theme", null, parameters, 20);
    }

    // ── Settings / UI events ──────────────────────────────────────────────

    public static FirebaseEvent changeFloatingIconEvent(@NotNull String mode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "mode");
        Bundle parameters = new Bundle();
        // MODE holds the setting value exactly as passed in.
        parameters.putString("MODE", mode);
        return new FirebaseEvent("change_floating_icon_setting", null, parameters, 20);
    }

    public static FirebaseEvent chooseCbOptionEvent(@NotNull String option, boolean isAutoMode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "option");
        Bundle params = new Bundle();
        params.putString("ITEM", option);
        // isAutoMode picks between the two fixed MODE values, with APP when it is false.
        params.putString("MODE", isAutoMode ? "ANDROID_AUTO" : "APP");
        return new FirebaseEvent("choose_cb_option", null, params, 20);
    }

    public static FirebaseEvent miuiBatterySaverEvent(boolean accepted) {
        Bundle parameters = new Bundle();
        // accepted maps to SETTINGS_OPENED and a refusal to DISMISSED.
        parameters.putString("MODE", accepted ? "SETTINGS_OPENED" : "DISMISSED");
        // Flags 4 leaves bit 16 clear, so unlike the other builders this event is created with
        // skipValidation true and its name is not checked; bit 4 still nulls the context data.
        return new FirebaseEvent("miui_battery_saver_user_action", null, parameters, 4);
    }

    public static FirebaseEvent navigationStartedEvent(@NotNull EventSource method, boolean maskonurEnabled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(method, "method");
        Bundle params = new Bundle();
        // METHOD is the source's name(); MODE records which UI was active, MASKONUR_UI when
        // maskonurEnabled is true and LEGACY_UI otherwise.
        params.putString("METHOD", method.name());
        params.putString("MODE", maskonurEnabled ? "MASKONUR_UI" : "LEGACY_UI");
        return new FirebaseEvent("navigation_started", null, params, 20);
    }

    public static FirebaseEvent notificationPermResultEvent(boolean granted, boolean isDefaultSettings, boolean isAgreedPermissionDialog) {
        DialogKind dialogKind;
        // The dialog kind is fixed, so DEFAULT always starts with the string form of NATIVE_DIALOG
        // and only the action and suffix vary.
        dialogKind = DialogKind.NATIVE_DIALOG;
        String action;
        String suffix;
        String dialogType;
        // Three independent choices feed two parameters: granted picks the action,
        // isDefaultSettings leaves out or adds the _AFTER_THRESHOLD suffix, and
        // isAgreedPermissionDialog picks RATIONALE or REMINDER.
        if (granted) {
            action = "GRANTED";
        } else {
            action = "DENIED";
        }

        if (isDefaultSettings){
            suffix = "";
        } else {
            suffix = "_AFTER_THRESHOLD";

        }

        if (isAgreedPermissionDialog) {
            dialogType = "RATIONALE";
        } else {
            dialogType = "REMINDER";
        }
        Bundle bundle = new Bundle();
        // Example: granted=false, isDefaultSettings=false, isAgreedPermissionDialog=true gives
        // DEFAULT = the string form of NATIVE_DIALOG + "_DENIED_AFTER_THRESHOLD" and MODE =
        // "RATIONALE_DENIED"; the suffix appears only in DEFAULT.
        bundle.putString("DEFAULT", dialogKind + "_" + action + suffix);
        bundle.putString("MODE", dialogType + "_" + action);
        return new FirebaseEvent("notification_perm_result", null, bundle, 20);
    }

    public static FirebaseEvent placeDetailPanelItemClickEvent(@NotNull String item, boolean navigating) {
        Bundle bundle = new Bundle();
        String suffix;
        if (navigating) {
            suffix = "_NAV";
        } else {
            suffix = "_MAP";
        }
        // concat is called on item, so a null item throws before the event is built; "share" while
        // navigating becomes "share_NAV", otherwise "share_MAP".
        bundle.putString("ITEM", item.concat(suffix));
        return new FirebaseEvent("place_detail_panel_item_click", null, bundle, 20);
    }

    public static FirebaseEvent slideMenuClickedEvent(@NotNull String actionName, boolean isPlanningMode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionName, "actionName");
        String suffix;
        // Here the mode changes the event name itself: planning mode reports
        // on_slider_menu_clicked_map, any other state on_slider_menu_clicked_menu, while ITEM
        // carries the action.
        suffix = "menu";
        if (isPlanningMode) {
            suffix = "map";
        }
        return new FirebaseEvent("on_slider_menu_clicked_" + suffix, null, HashUtil.bundleOf("ITEM", actionName), 20);
    }

    public static FirebaseEvent settingsSlowDownWarningEvent(@NotNull String dialog) {
        // The SETTINGS key holds the dialog string as given.
        return new FirebaseEvent("settings_slow_down_warning", null,
                HashUtil.bundleOf("SETTINGS", dialog), 20);
    }

    public static FirebaseEvent settingsSelectVoiceEvent(@NotNull String selectedVoice) {
        // Shares the SETTINGS key with the slow-down warning event, here holding the chosen voice.
        return new FirebaseEvent("settings_select_voice", null,
                HashUtil.bundleOf("SETTINGS", selectedVoice), 20);
    }

    public static FirebaseEvent payForParkingActionEvent(@NotNull String item) {
        return new FirebaseEvent("pay_for_parking_action", null,
                HashUtil.bundleOf("ITEM", item), 20);
    }

    public static FirebaseEvent routePreviewDialogTapEvent(boolean byButton) {
        Bundle parameters = new Bundle();
        // byButton true reports NEW_ROUTE, false reports ADD_WAYPOINT.
        parameters.putString("MODE", byButton ? "NEW_ROUTE" : "ADD_WAYPOINT");
        return new FirebaseEvent("route_preview_dialog_tap", null, parameters, 20);
    }

    public static FirebaseEvent routeEndBarActionEvent(@NotNull String action) {
            return new FirebaseEvent("route_end_bar_action", null,
                    HashUtil.bundleOf("ITEM", action), 20);
    }


    /**
     * Shows popupDialog as Compose content over the activity's existing views. It finds or creates
     * the host pair by id and builds a fresh visibility state. It then wraps everything in
     * ComposeDialogContent, sets that as the view's content, and only then makes both views
     * visible. showPopupDialogOn repeats these steps for any Activity, so a change to the host
     * setup belongs in both bodies.
     */
    public static final void showPopupDialog(@NotNull BaseActivity activity,
                                              @NotNull PopupDialog popupDialog,
                                              @Nullable RouteSettings routeSettings,
                                              @NotNull PromptCallbacks promptCallbacks,
                                              @NotNull kotlin.jvm.functions.Function1 function1,
                                              @NotNull ConsentsToggleAction consentsToggleAction)
    {
        // Fails at once with an exception naming the parameter if activity or popupDialog is null;
        // the other arguments are not checked here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupDialog, "popupDialog");
        ComposeView composeView;
        // The cast assumes that any view already carrying compose_dialog_root is an
        // EdgeToEdgeSafeLayout; a view of another type with that id would throw
        // ClassCastException.
        EdgeToEdgeSafeLayout edgeToEdgeSafeLayout = (EdgeToEdgeSafeLayout)activity.findViewById(R.id.compose_dialog_root);

                // Created only on the first call for this activity: -2 is WRAP_CONTENT for width
                // and height, and addContentView layers the root over the content already set.
                // Later calls find it by id instead of adding a second one.
                if(edgeToEdgeSafeLayout == null) {
                    edgeToEdgeSafeLayout = new EdgeToEdgeSafeLayout(activity);
                    edgeToEdgeSafeLayout.setId(R.id.compose_dialog_root);
                    activity.addContentView(edgeToEdgeSafeLayout, new ViewGroup.LayoutParams(-2, -2));
                }

                // findViewById searches the whole activity, so the compose view is looked up on
                // its own and added to the root only when absent.
                composeView = (ComposeView) activity.findViewById(R.id.compose_dialog_view);
                        if(composeView == null) {
                            composeView = new ComposeView(activity);
                            composeView.setId(R.id.compose_dialog_view);
                            edgeToEdgeSafeLayout.addView(composeView);
                        }

        // Each call makes a new state starting at true; ComposeDialogContent receives it along
        // with the compose view and root, so each shown dialog gets its own flag.
        MutableState visibleState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(true), SnapshotStateKt.structuralEqualityPolicy());
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        ComposeDialogContent composeDialogContent = new ComposeDialogContent(
                visibleState,
                popupDialog,
                routeSettings,
                promptCallbacks,
                function1,
                consentsToggleAction,
                composeView,
                edgeToEdgeSafeLayout);

        // Wraps the content object as a tracked composable lambda; showPopupDialogOn uses the same
        // key.
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1166772350, true, composeDialogContent);

        // The content is installed before the views are shown; 0 is View.VISIBLE, set on every
        // call so that a reused host that is hidden appears again.
        ChunkCodec.setContent(composeView, composableLambda);
        composeView.setVisibility(0);
        edgeToEdgeSafeLayout.setVisibility(0);
        visibleState.setValue(true);
    }


    /** {@link #showPopupDialog} for a screen that accepts or rejects agreements with the buttons. */
    public static final void showPopupDialog(@NotNull BaseActivity activity,
                                              @NotNull PopupDialog popupDialog,
                                              @Nullable RouteSettings routeSettings,
                                              @NotNull app.dialogs.AgreementListener agreementListener,
                                              @NotNull kotlin.jvm.functions.Function1 function1,
                                              @Nullable ConsentsToggleAction consentsToggleAction) {
        // Turns the agreement listener into callbacks through PromptCallbacks.of and passes
        // everything else unchanged to the main body.
        showPopupDialog(activity, popupDialog, routeSettings, PromptCallbacks.of(agreementListener),
                function1, consentsToggleAction);
    }

    /** {@link #showPopupDialog} for a screen that handles positive and negative choices. */
    public static final void showPopupDialog(@NotNull BaseActivity activity,
                                              @NotNull PopupDialog popupDialog,
                                              @Nullable RouteSettings routeSettings,
                                              @NotNull app.dialogs.ChoiceListener choiceListener,
                                              @Nullable kotlin.jvm.functions.Function1 function1,
                                              @Nullable ConsentsToggleAction consentsToggleAction) {
        // The same step for a choice listener; function1 may be null on this path.
        showPopupDialog(activity, popupDialog, routeSettings, PromptCallbacks.of(choiceListener),
                function1, consentsToggleAction);
    }

    /** Adding a point to the route was tried while adding is disabled (the point limit is reached); METHOD is where. */
    public static FirebaseEvent addToRouteDisabledEvent(@NotNull String source) {
        // METHOD carries the caller's source, as in attemptExceedPointLimitEvent, under a
        // different event name.
        return new FirebaseEvent("add_to_route_disabled", null, HashUtil.bundleOf("METHOD", source), 20);
    }

    /**
     * {@link #showPopupDialog(BaseActivity, PopupDialog, RouteSettings, app.dialogs.AgreementListener,
     * kotlin.jvm.functions.Function1, ConsentsToggleAction)} for any bound screen (the activation-code
     * presenter shows it over whichever screen redeemed the code).
     */
    public static final void showPopupDialog(@NotNull app.permission.ServiceBoundActivity activity,
                                              @NotNull PopupDialog popupDialog,
                                              @Nullable RouteSettings routeSettings,
                                              @NotNull app.dialogs.AgreementListener agreementListener,
                                              @NotNull kotlin.jvm.functions.Function1 function1,
                                              @Nullable ConsentsToggleAction consentsToggleAction) {
        // Goes to showPopupDialogOn, the body typed on any Activity, rather than to the
        // BaseActivity body.
        showPopupDialogOn(activity, popupDialog, routeSettings, PromptCallbacks.of(agreementListener),
                function1, consentsToggleAction);
    }

    /**
     * {@link #showPopupDialog(BaseActivity, PopupDialog, RouteSettings, app.dialogs.ChoiceListener,
     * kotlin.jvm.functions.Function1, ConsentsToggleAction)} for any bound screen (the consents
     * screen asks its choice with it).
     */
    public static final void showPopupDialog(@NotNull app.permission.ServiceBoundActivity activity,
                                              @NotNull PopupDialog popupDialog,
                                              @Nullable RouteSettings routeSettings,
                                              @NotNull app.dialogs.ChoiceListener choiceListener,
                                              @Nullable kotlin.jvm.functions.Function1 function1,
                                              @Nullable ConsentsToggleAction consentsToggleAction) {
        showPopupDialogOn(activity, popupDialog, routeSettings, PromptCallbacks.of(choiceListener),
                function1, consentsToggleAction);
    }

    /**
     * The popup dialog shown in {@code activity}, as the BaseActivity version does: the shared
     * dialog root and its compose view are reused when present, so repeated calls keep one host.
     */
    public static final void showPopupDialogOn(@NotNull android.app.Activity activity,
                                                @NotNull PopupDialog popupDialog,
                                                @Nullable RouteSettings routeSettings,
                                                @NotNull PromptCallbacks promptCallbacks,
                                                @Nullable kotlin.jvm.functions.Function1 function1,
                                                @Nullable ConsentsToggleAction consentsToggleAction) {
        // Same null checks and steps as the BaseActivity body; the ids are shared, so whichever
        // body runs first creates the host and the other reuses it in the same activity.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupDialog, "popupDialog");
        EdgeToEdgeSafeLayout root = (EdgeToEdgeSafeLayout) activity.findViewById(R.id.compose_dialog_root);
        if (root == null) {
            root = new EdgeToEdgeSafeLayout(activity);
            root.setId(R.id.compose_dialog_root);
            activity.addContentView(root, new ViewGroup.LayoutParams(-2, -2));
        }
        ComposeView composeView = (ComposeView) activity.findViewById(R.id.compose_dialog_view);
        if (composeView == null) {
            composeView = new ComposeView(activity);
            composeView.setId(R.id.compose_dialog_view);
            root.addView(composeView);
        }
        // Boolean.TRUE here and Boolean.valueOf(true) in the other body give the same starting
        // value.
        MutableState visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        ComposeDialogContent content = new ComposeDialogContent(visibleState, popupDialog, routeSettings,
                promptCallbacks, function1, consentsToggleAction, composeView, root);
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1166772350, true, content);
        // As in the other body, the content is set first and both views are made visible after it.
        ChunkCodec.setContent(composeView, composableLambda);
        composeView.setVisibility(0);
        root.setVisibility(0);
        visibleState.setValue(true);
    }

    /** The recommendation link was copied to the clipboard. */
    public static FirebaseEvent recommendationLinkCopied() {
        // No bundle is attached; flags 20 keeps validation on with null context data.
        return new FirebaseEvent("recommendation_link_copied", null, null, 20);
    }

    /** The recommendation link was shared through the share sheet. */
    public static FirebaseEvent recommendationLinkShared() {
        return new FirebaseEvent("recommendation_link_shared", null, null, 20);
    }

    /** Events of the MIUI battery optimisation screen (com.welrira.permissions). */
    public static final class Factory {
        /**
         * Private constructor: only the static builders can be reached.
         */
        private Factory() {
        }

        /** The screen asking to turn off MIUI battery saving was shown. */
        public static FirebaseEvent miuiBatteryOptimizationShown() {
            return new FirebaseEvent("miui_battery_optimization_shown", null, null, 20);
        }

        /** The user chose on that screen: accepted opens the battery settings. */
        public static FirebaseEvent miuiBatteryOptimizationChoice(boolean accepted) {
            // VALUE is the string "true" or "false" from String.valueOf, not a Bundle boolean.
            return new FirebaseEvent("miui_battery_optimization_choice", null, HashUtil.bundleOf("VALUE", String.valueOf(accepted)), 20);
        }
    }

    /** Events of the Android Auto screens (search, navigation warnings). */
    public static final class ScreenEvent {
        private ScreenEvent() {
        }

        /** A warning shown while driving was confirmed; fromCar tells it was answered on the car screen. */
        public static FirebaseEvent confirmed(boolean fromCar) {
            // SOURCE takes the first literal when fromCar is true and phone otherwise; denied uses
            // the same mapping.
            return new FirebaseEvent("warning_confirmed", null, HashUtil.bundleOf("SOURCE", fromCar ? "android_auto" : "phone"), 20);
        }

        /** A warning shown while driving was denied (no longer there). */
        public static FirebaseEvent denied(boolean fromCar) {
            return new FirebaseEvent("warning_denied", null, HashUtil.bundleOf("SOURCE", fromCar ? "android_auto" : "phone"), 20);
        }

        /** A car screen was opened. */
        public static FirebaseEvent opened() {
            return new FirebaseEvent("android_auto_screen_opened", null, null, 20);
        }

        /** An action on the named car screen (e.g. "SEARCH_SCREEN"). */
        public static FirebaseEvent forScreen(String screen) {
            // SCREEN carries the given screen name under one shared event name.
            return new FirebaseEvent("android_auto_screen_action", null, HashUtil.bundleOf("SCREEN", screen), 20);
        }
    }
}
