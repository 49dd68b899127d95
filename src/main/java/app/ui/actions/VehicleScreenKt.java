/*
 * Builds the vehicle settings screen from Compose functions: a contact block, two variants of a
 * vehicle-details block, a truck specification form and a notes block. Each function reads its
 * values from a VehicleSettingsStore, either as StateFlows handed straight to row widgets or as
 * values read through w0.d_2.v, and it returns user edits to the store through callback objects.
 * The callbacks are cached between passes and rebuilt only when the change bits for viewModel,
 * routeSettings or the controller say so. Every function first packs its arguments into a dirty
 * bit set, then either calls composer.L() or lays out nested columns. At the end it stores a
 * lambda that carries the same arguments and the original changed value. The two details variants
 * keep dialog visibility in mutable boolean states, which rows set and dialogs clear. The truck
 * form draws showHeader only in portrait and builds one selectable row for each entry of the
 * static restrictionOptions list.
 */
package app.ui.actions;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.ActionRunner;
import app.flow.BuildFlags;
import app.map.DefaultDateCallback;
import app.map.StepDispatcher;
import app.model.TunnelClass;
import app.model.StatsPeriod;
import app.navigation2.RouteSettings;
import app.theme.ThemeAccess;
import app.ui.UiUtils;
import app.vehicle.form.VehicleSettingsStore;

import colors.ColorUtils;

import dialogs.PickerDialogs;

import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.text.Regex;

import lambdas.StateBoundLambda;
import lambdas.ViewModelRestartLambda;

import references.BoundFunctionReference;

import app.calendar.jobs.l3;

import app.reminders.ReminderController;

import w0.L0_2;
import w0.f0_2;
import w0.j0_2;

import widgets.UiComponents;

/**
 * Holds only static members and cannot be instantiated because it is abstract, so every screen
 * piece is called as VehicleScreenKt.Name(..., composer, changed) with the composer passed
 * explicitly.
 */
public abstract class VehicleScreenKt {

    // Restriction levels paired with the string resource of their label.
    public static final List restrictionOptions = kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair(TunnelClass.UNRESTRICTED, Integer.valueOf(2131952737)), new Pair(TunnelClass.B, Integer.valueOf(2131952738)), new Pair(TunnelClass.C, Integer.valueOf(2131952739)), new Pair(TunnelClass.D, Integer.valueOf(2131952740)), new Pair(TunnelClass.E, Integer.valueOf(2131952741))});
    /**
     * Accepts an empty string, or one or more digits followed by an optional comma or dot and at
     * most two further digits. For example "12", "12." and "12,75" match, while "12.345", ".5" and
     * "1.2.3" do not.
     */
    public static final Regex decimalPattern = new Regex("^([0-9]+[,.]?[0-9]{0,2})?$");
    /**
     * Accepts an empty string or digits only. For example "" and "80" match, but "8.0" and "-5" do
     * not, so it admits no sign or separator.
     */
    public static final Regex integerPattern = new Regex("^[0-9]*$");

    /**
     * Draws the screen title as white text on a rounded block filled with the scheme's primary
     * color. The background is applied before the padding, so the colored area also covers the
     * padded margin around the text. It takes no arguments besides changed, so only the changed ==
     * 0 test and composer.y() decide whether the text is redrawn.
     */
    public static final void showHeader(int changed, w0.o_2 composer) {
        composer.T(-1855036442);
        // Only a caller that passes no change bits at all can reach the L() branch. TruckSpecsForm
        // calls this function with 0, so in that case the choice rests on composer.y() alone.
        if (changed == 0 && composer.y()) {
            composer.L();
        } else {
            String title = R6.b_2.M(2131952718, composer);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.material3.ColorScheme scheme = ThemeAccess.current(composer).colors.scheme;
            androidx.compose.foundation.shape.RoundedCornerShape shape = shapes.Shapes.rounded(ThemeAccess.current(composer).shapes.corner);
            // The padding uses the theme's horizontal and vertical dimensions, and the same
            // ThemeAccess.current(composer) is fetched again for each value rather than held in a
            // local.
            l3.b(title, layout.LayoutModifiers.padding(ui.FoundationModifiers.background(modifier, app.calendar.jobs.ColorSchemes.primary(scheme), shape),
                    ThemeAccess.current(composer).dimen.horizontal, ThemeAccess.current(composer).dimen.vertical), app.calendar.jobs.ComposeColors.White, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 384, 0, 131064);
        }
        j0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // Uses the same ViewModelRestartLambda class as TruckSpecsForm, but with null in place
            // of a view model and 4 as its last argument. When composer.r() returns null, nothing
            // is stored.
            endRestartGroup.d = new ViewModelRestartLambda(null, changed, 4);
        }
    }

    /**
     * Shows a title and a description, then an inner centered column with three setting rows for
     * the worker name, phone and email. Each row gets its StateFlow from the store and a callback
     * built from the store with tag 1, 2 or 3. routeSettings may be null and is passed through to
     * every row unchanged.
     */
    public static final void ContactSection(VehicleSettingsStore viewModel, RouteSettings routeSettings, w0.o_2 composer, int changed) {
        // Rejects a null viewModel before any composer call is made. routeSettings has no such
        // check, because a null value is encoded as ordinal -1 below.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.T(456864769);
        int flags;
        // The viewModel field sits in bits 1 to 3 (mask 0xe) and is computed here only when the
        // caller left bits 6 empty. Bit 8 of changed picks h() over f() for the test, and the
        // result sets 4 when true or 2 when false. For example, changed = 0 with a false result
        // gives flags = 2.
        if ((changed & 6) == 0) {
            flags = changed | (((changed & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2);
        } else {
            flags = changed;
        }
        // routeSettings is tested through its ordinal, with -1 standing for null, so two null
        // values compare alike. A true result adds 32 and a false result adds 16, in the 0x30
        // field. The test is skipped entirely when the caller already supplied bits in 0x30.
        int dirty = (changed & 0x30) == 0 ? flags | (composer.d(routeSettings == null ? -1 : routeSettings.ordinal()) ? 32 : 16) : flags;
        // Mask 0x13 keeps the low bit of each field plus bit 0. For dirty = 2 | 16 = 18 the masked
        // value is 18 and the L() branch runs when y() is also true. For dirty = 4 | 16 = 20 the
        // masked value is 16, so the column is always drawn.
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.L();
        } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = layout.Arrangements.START;
            float smallSpacing = ThemeAccess.current(composer).dimen.small;
            androidx.compose.ui.Alignment.Vertical centerVertically = ui.Alignments.TOP;
            // The outer column spaces its children by the theme's small dimension and passes
            // ui.Alignments.TOP to spacedBy. The local named centerVertically actually holds TOP.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = layout.Arrangements.spacedBy(smallSpacing, centerVertically);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            float mediumSpacing = ThemeAccess.current(composer).dimen.medium;
            androidx.compose.ui.Modifier columnModifier = layout.LayoutModifiers.padding(modifier, ThemeAccess.current(composer).dimen.small, mediumSpacing);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(columnArrangement, ui.Alignments.START, composer, 0);
            // The same steps repeat for every column in this file: read P and m(), materialize the
            // modifier, call V(), then apply the measure policy, local map, key hash and modifier
            // through the NodeSetters functions. Their order here is the order the code relies on,
            // so a new column should copy it whole.
            int keyHash = composer.P;
            f0_2 localMap = composer.m();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(columnModifier, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
            composer.V();
            // O alone decides between handing constructor to l() and calling e0(). Both branches
            // are followed by the same four setter steps.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy;
            w0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            kotlin.jvm.functions.Function2 setLocalMap = app.node.NodeSetters.setLocalMap;
            w0.d_2.U(setLocalMap, localMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
            // setKeyHash is applied through UiUtils.restoreNode only when O is set or H() returns
            // something not equal to keyHash. When the stored key already matches, the call is
            // skipped.
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                UiUtils.restoreNode(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = app.node.NodeSetters.setModifier;
            w0.d_2.U(setModifier, materialized, composer);
            l3.b(R6.b_2.M(2131952209, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ThemeAccess.current(composer).typography.body, composer, 0, 0, 65534);
            String description = R6.b_2.M(2131952210, composer);
            androidx.compose.ui.text.TextStyle subtitleStyle = ThemeAccess.current(composer).typography.subtitle;
            // Besides the subtitle style, the description passes an explicit 20 sp text size. The
            // title above passes 0L in that position and relies on the body style alone.
            l3.b(description, null, 0L, 0L, null, null, 0L, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, subtitleStyle, composer, 0, 6, 64510);
            // The inner column spaces its rows by the theme's large dimension, centers them
            // horizontally and adds a medium-sized padding on one side only; the other three
            // padding arguments are 0.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowsArrangement = layout.Arrangements.spacedBy(ThemeAccess.current(composer).dimen.large, centerVertically);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = ui.Alignments.CENTER_HORIZONTALLY;
            androidx.compose.ui.Modifier rowsModifier = layout.LayoutModifiers.padding(modifier, 0.0F, ThemeAccess.current(composer).dimen.medium, 0.0F, 0.0F, 13);
            androidx.compose.ui.layout.MeasurePolicy rowsPolicy = layout.ColumnPolicies.columnMeasurePolicy(rowsArrangement, centerHorizontally, composer, 48);
            int rowsKeyHash = composer.P;
            f0_2 rowsLocalMap = composer.m();
            androidx.compose.ui.Modifier rowsMaterialized = ui.ModifierMaterializer.materialize(rowsModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            w0.d_2.U(setMeasurePolicy, rowsPolicy, composer);
            w0.d_2.U(setLocalMap, rowsLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.H(), rowsKeyHash)) {
                UiUtils.restoreNode(rowsKeyHash, composer, rowsKeyHash, setKeyHash);
            }
            w0.d_2.U(setModifier, rowsMaterialized, composer);
            String nameLabel = R6.b_2.M(2131953617, composer);
            kotlinx.coroutines.flow.StateFlow workerName = viewModel.getWorkerName();
            composer.R(5004770);
            int viewModelBits = dirty & 0xe;
            // nameChanged is 1 when the viewModel field equals 4, or when bit 8 is set and
            // h(viewModel) is true. In every other case it is 0, and the cached callback can
            // survive.
            int nameChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object nameUpdateRef = composer.H();
            w0.P_2 empty = w0.l_2.a;
            // A new SettingsUpdateLambda(viewModel, 1) is built and passed to b0() when the change
            // test is 1 or H() returned the `empty` sentinel, which is compared by identity.
            // Otherwise the object H() returned is reused, so the row keeps the same callback
            // instance while the test stays 0.
            if (nameChanged != 0 || nameUpdateRef == empty) {
                nameUpdateRef = new SettingsUpdateLambda(viewModel, 1);
                composer.b0(nameUpdateRef);
            }
            Function1 onNameChange = (Function1) nameUpdateRef;
            composer.p(false);
            // Moves the route field from 0x30 into 0x380, which matches routeSettings being the
            // third argument of renderSettingRow. For example, dirty = 4 | 32 = 0x24 shifts to
            // 0x120 and masks to 0x100. The same rowFlags value is reused for all three rows.
            int rowFlags = dirty << 3 & 0x380;
            UiComponents.renderSettingRow(nameLabel, workerName, routeSettings, onNameChange, composer, rowFlags);
            String phoneLabel = R6.b_2.M(2131953616, composer);
            kotlinx.coroutines.flow.StateFlow workerPhone = viewModel.getWorkerPhone();
            composer.R(5004770);
            // The phone row repeats the name row's test but uses its own SettingsUpdateLambda with
            // tag 2. The email row below uses tag 3. NotesSection uses tags 4 to 6, and the date
            // pickers use 0, 7 and 8.
            int phoneChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object phoneUpdateRef = composer.H();
            if (phoneChanged != 0 || phoneUpdateRef == empty) {
                phoneUpdateRef = new SettingsUpdateLambda(viewModel, 2);
                composer.b0(phoneUpdateRef);
            }
            Function1 onPhoneChange = (Function1) phoneUpdateRef;
            composer.p(false);
            UiComponents.renderSettingRow(phoneLabel, workerPhone, routeSettings, onPhoneChange, composer, rowFlags);
            String emailLabel = R6.b_2.M(2131953615, composer);
            kotlinx.coroutines.flow.StateFlow workerEmail = viewModel.getWorkerEmail();
            composer.R(5004770);
            int emailChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object emailUpdateRef = composer.H();
            if (emailChanged != 0 || emailUpdateRef == empty) {
                emailUpdateRef = new SettingsUpdateLambda(viewModel, 3);
                composer.b0(emailUpdateRef);
            }
            Function1 onEmailChange = (Function1) emailUpdateRef;
            composer.p(false);
            UiComponents.renderSettingRow(emailLabel, workerEmail, routeSettings, onEmailChange, composer, rowFlags);
            // Two p(true) calls close this method, matching in number the two V() calls made for
            // the outer and inner columns.
            composer.p(true);
            composer.p(true);
        }
        j0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // ComposableCallLambda carries viewModel, routeSettings, the original changed value
            // and tag 0. NotesSection stores the same class with tag 1.
            endRestartGroup.d = new ComposableCallLambda(viewModel, routeSettings, changed, 0);
        }
    }

    /**
     * Shows an optional info row, start and end date rows, a selection row and a column of option
     * selectors. Below the layout it adds up to four dialogs, each gated by its own boolean state:
     * a start-date picker, an end-date picker, a selection dialog and a period picker. Rows open a
     * dialog by setting its state through the cached lambdas, and each dialog receives a dismiss
     * lambda bound to the same state.
     */
    public static final void VehicleDetails(VehicleSettingsStore viewModel, ReminderController myVehiclesController, RouteSettings routeSettings, w0.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Unlike the contact and notes blocks, this function also needs a ReminderController. It
        // is used only by the vehicle selector callback and is tracked in the 0x70 field.
        Intrinsics.checkNotNullParameter(myVehiclesController, "myVehiclesController");
        composer.T(1860511379);
        int dirty;
        // Three argument fields are packed: viewModel in 0xe (4 or 2), myVehiclesController in
        // 0x70 (32 or 16) and routeSettings in 0x380 (256 or 128). Each is filled only when the
        // caller left that field empty in changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(myVehiclesController) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(routeSettings == null ? -1 : routeSettings.ordinal()) ? 256 : 128;
        }
        // 0x93 keeps the low bit of each of the three fields plus bit 0. For example, 2 | 16 | 128
        // = 146 matches and allows the L() branch, while any field holding 4, 32 or 256 breaks the
        // match and the body runs.
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.L();
        } else {
            composer.R(1849434622);
            Object endPickerRef = composer.H();
            w0.P_2 empty = w0.l_2.a;
            // All four visibility states use Compose's structural equality policy, so writing a
            // value equal to the current one is not treated as a change.
            androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            // Each of the four states starts false and is created only when its slot reads back as
            // `empty`. After that, the same MutableState object comes back on every pass. They are
            // fetched in a fixed sequence (end picker, start picker, selection dialog, period
            // dialog), so inserting or reordering blocks here would pair stored states with
            // different variables.
            if (endPickerRef == empty) {
                endPickerRef = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.b0(endPickerRef);
            }
            androidx.compose.runtime.MutableState endPickerVisible = (androidx.compose.runtime.MutableState) endPickerRef;
            Object startPickerRef = UiUtils.reopenGroup(1849434622, composer, false);
            if (startPickerRef == empty) {
                startPickerRef = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.b0(startPickerRef);
            }
            androidx.compose.runtime.MutableState startPickerVisible = (androidx.compose.runtime.MutableState) startPickerRef;
            Object selectionDialogRef = UiUtils.reopenGroup(1849434622, composer, false);
            if (selectionDialogRef == empty) {
                selectionDialogRef = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.b0(selectionDialogRef);
            }
            androidx.compose.runtime.MutableState selectionDialogVisible = (androidx.compose.runtime.MutableState) selectionDialogRef;
            Object periodDialogRef = UiUtils.reopenGroup(1849434622, composer, false);
            if (periodDialogRef == empty) {
                periodDialogRef = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.b0(periodDialogRef);
            }
            androidx.compose.runtime.MutableState periodDialogVisible = (androidx.compose.runtime.MutableState) periodDialogRef;
            composer.p(false);
            // Eight store flows are passed through w0.d_2.v, and their values are read with
            // getValue() further down. startDate is typed as MutableState rather than L0_2; it is
            // the one later checked with composer.f and captured by StateBoundLambda for the end
            // picker.
            L0_2 vehicleRowActive = w0.d_2.v(viewModel.getVehicleRowActive(), composer, 0);
            L0_2 startDateText = w0.d_2.v(viewModel.getStartDateText(), composer, 0);
            L0_2 endDateText = w0.d_2.v(viewModel.getEndDateText(), composer, 0);
            L0_2 selectionText = w0.d_2.v(viewModel.getSelectionText(), composer, 0);
            androidx.compose.runtime.MutableState startDate = w0.d_2.v(viewModel.getStartDate(), composer, 0);
            L0_2 endDate = w0.d_2.v(viewModel.getEndDate(), composer, 0);
            L0_2 dateRowsActive = w0.d_2.v(viewModel.getDateRowsActive(), composer, 0);
            L0_2 infoText = w0.d_2.v(viewModel.getInfoText(), composer, 0);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = layout.Arrangements.START;
            float smallSpacing = ThemeAccess.current(composer).dimen.small;
            androidx.compose.ui.Alignment.Vertical centerVertically = ui.Alignments.TOP;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = layout.Arrangements.spacedBy(smallSpacing, centerVertically);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = ui.Alignments.CENTER_HORIZONTALLY;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = layout.LayoutModifiers.padding(0.0F, ThemeAccess.current(composer).dimen.medium, 1, modifier);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 48);
            int keyHash = composer.P;
            f0_2 localMap = composer.m();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(columnModifier, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy;
            w0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            kotlin.jvm.functions.Function2 setLocalMap = app.node.NodeSetters.setLocalMap;
            w0.d_2.U(setLocalMap, localMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                UiUtils.restoreNode(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = app.node.NodeSetters.setModifier;
            w0.d_2.U(setModifier, materialized, composer);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowsArrangement = layout.Arrangements.spacedBy(ThemeAccess.current(composer).dimen.large, centerVertically);
            androidx.compose.ui.Modifier rowsModifier = layout.LayoutModifiers.padding(ThemeAccess.current(composer).dimen.small, 0.0F, 2, modifier);
            androidx.compose.ui.layout.MeasurePolicy rowsPolicy = layout.ColumnPolicies.columnMeasurePolicy(rowsArrangement, centerHorizontally, composer, 48);
            int rowsKeyHash = composer.P;
            f0_2 rowsLocalMap = composer.m();
            androidx.compose.ui.Modifier rowsMaterialized = ui.ModifierMaterializer.materialize(rowsModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            w0.d_2.U(setMeasurePolicy, rowsPolicy, composer);
            w0.d_2.U(setLocalMap, rowsLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.H(), rowsKeyHash)) {
                UiUtils.restoreNode(rowsKeyHash, composer, rowsKeyHash, setKeyHash);
            }
            w0.d_2.U(setModifier, rowsMaterialized, composer);
            composer.R(305465789);
            // The info row needs two conditions: isInfoRowShown() must be true and the info text
            // must be neither null nor empty.
            if (viewModel.isInfoRowShown()) {
                String info = (String) infoText.getValue();
                // The inner expression is 0 only for a non-null, non-empty string. For example,
                // null gives 1, "" gives 1 and "Service due" gives 0, so only the last draws the
                // row. The value is read again below and checked non-null before use.
                if ((info != null && info.length() != 0 ? 0 : 1) == 0) {
                    String infoLabel = R6.b_2.M(2131952267, composer);
                    String infoValue = (String) infoText.getValue();
                    Intrinsics.checkNotNull(infoValue);
                    composer.R(5004770);
                    int infoChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
                    Object infoClickRef = composer.H();
                    if (infoChanged != 0 || infoClickRef == empty) {
                        infoClickRef = new InfoRowClickLambda(viewModel, 0);
                        composer.b0(infoClickRef);
                    }
                    Function0 onInfoClick = (Function0) infoClickRef;
                    composer.p(false);
                    // Only this row receives routeSettings and a click lambda in the fifth
                    // argument. The flags move the 0x380 route field to 0xe000: for example,
                    // routeBits 0x100 becomes 0x4000.
                    UiComponents.renderValueRow(infoLabel, infoValue, false, routeSettings, onInfoClick, null, composer, dirty << 6 & 0xe000, 76);
                }
            }
            composer.p(false);
            composer.R(305478275);
            androidx.compose.runtime.MutableState startPicker;
            // startPicker is assigned on every path, including when the start row is hidden,
            // because the start-date dialog below reads it either way.
            if (viewModel.isStartDateShown()) {
                String startLabel = R6.b_2.M(2131952268, composer);
                String startValue = (String) startDateText.getValue();
                boolean startActive = (Boolean) dateRowsActive.getValue();
                composer.R(-1746271574);
                // DateRowClickLambda captures routeSettings as well as the store, so it is rebuilt
                // when either the viewModel test is 1 or routeBits equals 256. routeBits equals
                // 256 only when the route test returned true.
                int startChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object startClickRef = composer.H();
                if (startChanged == 0 && startClickRef != empty) {
                    startPicker = startPickerVisible;
                } else {
                    // Both branches leave startPicker pointing at startPickerVisible, so the row's
                    // lambda and the dialog below always share one state object.
                    startClickRef = new DateRowClickLambda(viewModel, routeSettings, startPicker = startPickerVisible, 0);
                    composer.b0(startClickRef);
                }
                Function0 onStartClick = (Function0) startClickRef;
                composer.p(false);
                // The start and end rows both take their enabled flag from the single
                // dateRowsActive flow, so the two rows are enabled or disabled together.
                UiComponents.renderValueRow(startLabel, startValue, startActive, null, null, onStartClick, composer, 384, 48);
            } else {
                startPicker = startPickerVisible;
            }
            composer.p(false);
            // The end-date row is drawn regardless of isStartDateShown(), and its click lambda
            // uses tag 1 where the start row uses tag 0.
            String endLabel = R6.b_2.M(2131952266, composer);
            String endValue = (String) endDateText.getValue();
            boolean endActive = (Boolean) dateRowsActive.getValue();
            composer.R(-1746271574);
            int viewModelBits = dirty & 0xe;
            int viewModelChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            int routeBits = dirty & 0x380;
            int endChanged = viewModelChanged | (routeBits == 256 ? 1 : 0);
            Object endClickRef = composer.H();
            androidx.compose.runtime.MutableState endPicker;
            if (endChanged == 0 && endClickRef != empty) {
                endPicker = endPickerVisible;
            } else {
                endClickRef = new DateRowClickLambda(viewModel, routeSettings, endPicker = endPickerVisible, 1);
                composer.b0(endClickRef);
            }
            Function0 onEndClick = (Function0) endClickRef;
            composer.p(false);
            UiComponents.renderValueRow(endLabel, endValue, endActive, null, null, onEndClick, composer, 384, 48);
            String selectionLabel = R6.b_2.M(2131953265, composer);
            String selectionValue = (String) selectionText.getValue();
            composer.R(5004770);
            Object selectionClickRef = composer.H();
            // The selection row's lambda depends only on selectionDialogVisible, which never
            // changes identity, so it is built once, with no change test.
            if (selectionClickRef == empty) {
                selectionClickRef = new DialogStateLambda(selectionDialogVisible, 1);
                composer.b0(selectionClickRef);
            }
            Function0 onSelectionClick = (Function0) selectionClickRef;
            composer.p(false);
            UiComponents.renderValueRow(selectionLabel, selectionValue, false, null, null, onSelectionClick, composer, 1572864, 60);
            // The option selectors sit in their own column with the theme's itemSpacing between
            // them. It uses the bare Modifier, so it has no padding of its own.
            androidx.compose.ui.layout.MeasurePolicy optionsPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.spacedBy(ThemeAccess.current(composer).dimen.itemSpacing, ui.Alignments.CENTER_VERTICALLY), ui.Alignments.START, composer, 48);
            int optionsKeyHash = composer.P;
            f0_2 optionsLocalMap = composer.m();
            androidx.compose.ui.Modifier optionsMaterialized = ui.ModifierMaterializer.materialize(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            w0.d_2.U(setMeasurePolicy, optionsPolicy, composer);
            w0.d_2.U(setLocalMap, optionsLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.H(), optionsKeyHash)) {
                UiUtils.restoreNode(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
            }
            w0.d_2.U(setModifier, optionsMaterialized, composer);
            String primaryLabel = R6.b_2.M(2131953267, composer);
            kotlinx.coroutines.flow.StateFlow primaryOption = viewModel.getPrimaryOption();
            composer.R(-1633490746);
            int primaryChanged = (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1) | (routeBits == 256 ? 1 : 0);
            Object primaryChangeRef = composer.H();
            if (primaryChanged != 0 || primaryChangeRef == empty) {
                primaryChangeRef = new OptionChangeLambda(viewModel, routeSettings, 0);
                composer.b0(primaryChangeRef);
            }
            Function1 onPrimaryChange = (Function1) primaryChangeRef;
            composer.p(false);
            // Moves the route field 0x380 up to 0x1c00, matching routeSettings as the fourth
            // argument of renderSelectorRow. For example, 0x100 becomes 0x800.
            int optionFlags = dirty << 3 & 0x1c00;
            UiComponents.renderSelectorRow(primaryLabel, primaryOption, false, routeSettings, onPrimaryChange, composer, optionFlags, 4);
            String vehicleLabel = R6.b_2.M(2131953268, composer);
            kotlinx.coroutines.flow.StateFlow vehicleOption = viewModel.getVehicleOption();
            boolean vehicleActive = (Boolean) vehicleRowActive.getValue();
            composer.R(-1746271574);
            // Uses non-short-circuit boolean | so every term is evaluated on every pass, including
            // h(myVehiclesController). The callback is rebuilt if any of the store, route or
            // controller checks reports a change.
            boolean vehicleChanged = (viewModelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel)) | routeBits == 256 | composer.h(myVehiclesController);
            Object vehicleChangeRef = composer.H();
            if (vehicleChanged || vehicleChangeRef == empty) {
                vehicleChangeRef = new VehicleOptionChangeLambda(viewModel, routeSettings, myVehiclesController, 0);
                composer.b0(vehicleChangeRef);
            }
            Function1 onVehicleChange = (Function1) vehicleChangeRef;
            composer.p(false);
            UiComponents.renderSelectorRow(vehicleLabel, vehicleOption, vehicleActive, routeSettings, onVehicleChange, composer, optionFlags, 0);
            composer.R(-335495753);
            // The extra selector appears only when BuildFlags.extraOptionEnabled is set. The
            // R(-335495753) call and the matching p(false) run whether or not the flag is set.
            if (BuildFlags.extraOptionEnabled) {
                String extraLabel = R6.b_2.M(2131953266, composer);
                kotlinx.coroutines.flow.StateFlow extraOption = viewModel.getExtraOption();
                composer.R(-1633490746);
                int extraChanged = (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1) | (routeBits == 256 ? 1 : 0);
                Object extraChangeRef = composer.H();
                if (extraChanged != 0 || extraChangeRef == empty) {
                    extraChangeRef = new OptionChangeLambda(viewModel, routeSettings, 1);
                    composer.b0(extraChangeRef);
                }
                Function1 onExtraChange = (Function1) extraChangeRef;
                composer.p(false);
                UiComponents.renderSelectorRow(extraLabel, extraOption, false, routeSettings, onExtraChange, composer, optionFlags, 4);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            composer.R(1245199661);
            // The start picker requires both isStartDateShown() and a true startPicker. A state
            // left true while the start row is hidden therefore produces no dialog.
            if (viewModel.isStartDateShown() && (Boolean) startPicker.getValue()) {
                Date selectedDate = (Date) startDate.getValue();
                composer.R(5004770);
                Object dismissRef = composer.H();
                if (dismissRef == empty) {
                    // The dismiss lambda binds only startPicker (tag 2), so it is built once and
                    // never rebuilt.
                    dismissRef = new DialogStateLambda(startPicker, 2);
                    composer.b0(dismissRef);
                }
                Function0 onDismiss = (Function0) dismissRef;
                composer.p(false);
                composer.R(5004770);
                int selectChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
                Object selectRef = composer.H();
                if (selectChanged != 0 || selectRef == empty) {
                    selectRef = new SettingsUpdateLambda(viewModel, 0);
                    composer.b0(selectRef);
                }
                Function1 onDateSelected = (Function1) selectRef;
                Object dateCallbackRef = UiUtils.reopenGroup(1849434622, composer, false);
                if (dateCallbackRef == empty) {
                    // DefaultDateCallback(29) takes no inputs from this function, so it is created
                    // once per slot and reused.
                    dateCallbackRef = new DefaultDateCallback(29);
                    composer.b0(dateCallbackRef);
                }
                Function1 dateCallback = (Function1) dateCallbackRef;
                composer.p(false);
                // Puts the route field into 0x70 for the second argument of showDatePicker and ORs
                // in fixed bits. For example, routeBits 0x100 >> 3 = 0x20, which gives 0x61a0.
                PickerDialogs.showDatePicker(selectedDate, routeSettings, onDismiss, onDateSelected, dateCallback, composer, dirty >> 3 & 0x70 | 0x6180);
            }
            composer.p(false);
            composer.R(1245223215);
            // The end picker depends only on its own state, not on isStartDateShown(). Its fixed
            // bits are 0x180, where the start picker passes 0x6180.
            if ((Boolean) endPicker.getValue()) {
                Date selectedDate = (Date) endDate.getValue();
                composer.R(5004770);
                Object dismissRef = composer.H();
                if (dismissRef == empty) {
                    dismissRef = new DialogStateLambda(endPicker, 3);
                    composer.b0(dismissRef);
                }
                Function0 onDismiss = (Function0) dismissRef;
                composer.p(false);
                composer.R(5004770);
                int selectChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
                Object selectRef = composer.H();
                if (selectChanged != 0 || selectRef == empty) {
                    selectRef = new SettingsUpdateLambda(viewModel, 7);
                    composer.b0(selectRef);
                }
                Function1 onDateSelected = (Function1) selectRef;
                composer.p(false);
                composer.R(5004770);
                // Unlike the start picker's fixed callback, this one is
                // StateBoundLambda(startDate, 8). It is rebuilt whenever f(startDate) reports a
                // change, so the end picker's callback stays tied to the current start-date state.
                boolean startDateChanged = composer.f(startDate);
                Object dateCallbackRef = composer.H();
                if (startDateChanged || dateCallbackRef == empty) {
                    dateCallbackRef = new StateBoundLambda(startDate, 8);
                    composer.b0(dateCallbackRef);
                }
                Function1 dateCallback = (Function1) dateCallbackRef;
                composer.p(false);
                PickerDialogs.showDatePicker(selectedDate, routeSettings, onDismiss, onDateSelected, dateCallback, composer, dirty >> 3 & 0x70 | 0x180);
            }
            composer.p(false);
            composer.R(1245247689);
            androidx.compose.runtime.MutableState periodDialog;
            // getSelectionOptions() is called only while the dialog is visible. Its first element
            // is the option list and its second is the selected Pair, and both are passed
            // unchanged to h_2.f.
            if ((Boolean) selectionDialogVisible.getValue()) {
                Pair selection = viewModel.getSelectionOptions();
                List options = (List) selection.getFirst();
                Pair selected = (Pair) selection.getSecond();
                String dialogTitle = R6.b_2.M(2131951958, composer);
                composer.R(5004770);
                Object dismissRef = composer.H();
                if (dismissRef == empty) {
                    dismissRef = new DialogStateLambda(selectionDialogVisible, 9);
                    composer.b0(dismissRef);
                }
                Function0 onDismiss = (Function0) dismissRef;
                composer.p(false);
                composer.R(-1633490746);
                int selectChanged = (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1) | (routeBits == 256 ? 1 : 0);
                Object selectRef = composer.H();
                if (selectChanged != 0 || selectRef == empty) {
                    selectRef = new OptionChangeLambda(viewModel, routeSettings, 5);
                    composer.b0(selectRef);
                }
                Function1 onOptionSelected = (Function1) selectRef;
                // periodDialog is set on every path, so the period picker below can be tested even
                // when the selection dialog is closed. Its opener lambda (tag 10) captures
                // periodDialogVisible.
                Object periodClickRef = UiUtils.reopenGroup(5004770, composer, false);
                if (periodClickRef == empty) {
                    periodClickRef = new DialogStateLambda(periodDialog = periodDialogVisible, 10);
                    composer.b0(periodClickRef);
                } else {
                    periodDialog = periodDialogVisible;
                }
                Function0 onPeriodClick = (Function0) periodClickRef;
                composer.p(false);
                // Shifts the route field to 0x380000 and ORs in 0x30180. For example, routeBits
                // 0x100 << 12 = 0x100000, which gives 0x130180.
                androidx.databinding.h_2.f(options, selected, onDismiss, onOptionSelected, dialogTitle, onPeriodClick, routeSettings, composer, dirty << 12 & 0x380000 | 0x30180);
            } else {
                periodDialog = periodDialogVisible;
            }
            composer.p(false);
            // The three period choices (DAY, WEEK, MONTH), each paired with a label resource, are
            // rebuilt on every pass while the dialog is visible; unlike the callbacks, they are
            // not cached.
            if ((Boolean) periodDialog.getValue()) {
                List periods = kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair(R6.b_2.M(2131953269, composer), StatsPeriod.DAY),
                        new Pair(R6.b_2.M(2131953277, composer), StatsPeriod.WEEK),
                        new Pair(R6.b_2.M(2131953270, composer), StatsPeriod.MONTH)});
                composer.R(5004770);
                Object dismissRef = composer.H();
                if (dismissRef == empty) {
                    dismissRef = new DialogStateLambda(periodDialog, 11);
                    composer.b0(dismissRef);
                }
                Function0 onDismiss = (Function0) dismissRef;
                composer.p(false);
                composer.R(-1633490746);
                int selectChanged = (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1) | (routeBits == 256 ? 1 : 0);
                Object selectRef = composer.H();
                if (selectChanged != 0 || selectRef == empty) {
                    // The selection callback is a Function2 rather than a Function1, and it is
                    // rebuilt when the viewModel or route test changes.
                    selectRef = new PeriodSelectLambda(viewModel, routeSettings, 1);
                    composer.b0(selectRef);
                }
                kotlin.jvm.functions.Function2 onPeriodSelected = (kotlin.jvm.functions.Function2) selectRef;
                composer.p(false);
                // For example, routeBits 0x100 << 9 = 0x20000; masked with 0x70000 and ORed with
                // 0xd86, this gives 0x20d86. The dialog title resource 2131951955 here differs
                // from the 2131951954 used by the single-date variant.
                PickerDialogs.showOptionPicker(periods, 2131951955, onDismiss, onPeriodSelected, routeSettings, composer, dirty << 9 & 0x70000 | 0xd86);
            }
        }
        j0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // VehicleDetailsRestartLambda uses tag 1 here and tag 0 in SingleDateVehicleDetails.
            // Both carry the same three arguments plus changed.
            endRestartGroup.d = new VehicleDetailsRestartLambda(viewModel, myVehiclesController, routeSettings, changed, 1);
        }
    }

    /**
     * A one-date counterpart of VehicleDetails built from the store's getSingle* flows. It has a
     * single date row, no info row and three visibility states: date picker, selection dialog and
     * period picker. Its argument packing, skip test, option column and dialog flow match
     * VehicleDetails, but it uses its own callback tags and resource ids.
     */
    public static final void SingleDateVehicleDetails(VehicleSettingsStore viewModel, ReminderController myVehiclesController, RouteSettings routeSettings, w0.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(myVehiclesController, "myVehiclesController");
        composer.T(365194990);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(myVehiclesController) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(routeSettings == null ? -1 : routeSettings.ordinal()) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.L();
        } else {
            // The three states are fetched in the order date picker, selection dialog, period
            // dialog. Each starts false and is created only when its slot reads back as `empty`.
            composer.R(1849434622);
            Object datePickerRef = composer.H();
            w0.P_2 empty = w0.l_2.a;
            androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            if (datePickerRef == empty) {
                datePickerRef = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.b0(datePickerRef);
            }
            androidx.compose.runtime.MutableState datePickerVisible = (androidx.compose.runtime.MutableState) datePickerRef;
            Object selectionDialogRef = UiUtils.reopenGroup(1849434622, composer, false);
            if (selectionDialogRef == empty) {
                selectionDialogRef = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.b0(selectionDialogRef);
            }
            androidx.compose.runtime.MutableState selectionDialogVisible = (androidx.compose.runtime.MutableState) selectionDialogRef;
            Object periodDialogRef = UiUtils.reopenGroup(1849434622, composer, false);
            if (periodDialogRef == empty) {
                periodDialogRef = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.b0(periodDialogRef);
            }
            androidx.compose.runtime.MutableState periodDialogVisible = (androidx.compose.runtime.MutableState) periodDialogRef;
            composer.p(false);
            // Five single-mode flows are read; unlike VehicleDetails, the date value is held as
            // L0_2 because no callback captures it here.
            L0_2 vehicleRowActive = w0.d_2.v(viewModel.getSingleVehicleRowActive(), composer, 0);
            L0_2 dateText = w0.d_2.v(viewModel.getSingleDateText(), composer, 0);
            L0_2 selectionText = w0.d_2.v(viewModel.getSingleSelectionText(), composer, 0);
            L0_2 date = w0.d_2.v(viewModel.getSingleDate(), composer, 0);
            L0_2 dateRowActive = w0.d_2.v(viewModel.getSingleDateRowActive(), composer, 0);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = layout.Arrangements.START;
            float smallSpacing = ThemeAccess.current(composer).dimen.small;
            androidx.compose.ui.Alignment.Vertical centerVertically = ui.Alignments.TOP;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = layout.Arrangements.spacedBy(smallSpacing, centerVertically);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = ui.Alignments.CENTER_HORIZONTALLY;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = layout.LayoutModifiers.padding(0.0F, ThemeAccess.current(composer).dimen.medium, 1, modifier);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 48);
            int keyHash = composer.P;
            f0_2 localMap = composer.m();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(columnModifier, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy;
            w0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            kotlin.jvm.functions.Function2 setLocalMap = app.node.NodeSetters.setLocalMap;
            w0.d_2.U(setLocalMap, localMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                UiUtils.restoreNode(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = app.node.NodeSetters.setModifier;
            w0.d_2.U(setModifier, materialized, composer);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowsArrangement = layout.Arrangements.spacedBy(ThemeAccess.current(composer).dimen.large, centerVertically);
            androidx.compose.ui.Modifier rowsModifier = layout.LayoutModifiers.padding(ThemeAccess.current(composer).dimen.small, 0.0F, 2, modifier);
            androidx.compose.ui.layout.MeasurePolicy rowsPolicy = layout.ColumnPolicies.columnMeasurePolicy(rowsArrangement, centerHorizontally, composer, 48);
            int rowsKeyHash = composer.P;
            f0_2 rowsLocalMap = composer.m();
            androidx.compose.ui.Modifier rowsMaterialized = ui.ModifierMaterializer.materialize(rowsModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            w0.d_2.U(setMeasurePolicy, rowsPolicy, composer);
            w0.d_2.U(setLocalMap, rowsLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.H(), rowsKeyHash)) {
                UiUtils.restoreNode(rowsKeyHash, composer, rowsKeyHash, setKeyHash);
            }
            w0.d_2.U(setModifier, rowsMaterialized, composer);
            String dateLabel = R6.b_2.M(2131952851, composer);
            String dateValue = (String) dateText.getValue();
            boolean dateActive = (Boolean) dateRowActive.getValue();
            composer.R(-1746271574);
            int viewModelBits = dirty & 0xe;
            int viewModelChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            int routeBits = dirty & 0x380;
            // The date row's lambda is rebuilt when the viewModel test is 1 or routeBits equals
            // 256. datePickerVisible is not part of the test because its identity is fixed.
            int dateChanged = viewModelChanged | (routeBits == 256 ? 1 : 0);
            Object dateClickRef = composer.H();
            if (dateChanged != 0 || dateClickRef == empty) {
                dateClickRef = new DateRowClickLambda(viewModel, routeSettings, datePickerVisible, 2);
                composer.b0(dateClickRef);
            }
            Function0 onDateClick = (Function0) dateClickRef;
            composer.p(false);
            UiComponents.renderValueRow(dateLabel, dateValue, dateActive, null, null, onDateClick, composer, 384, 48);
            String selectionLabel = R6.b_2.M(2131953265, composer);
            String selectionValue = (String) selectionText.getValue();
            composer.R(5004770);
            Object selectionClickRef = composer.H();
            if (selectionClickRef == empty) {
                // The selection opener uses DialogStateLambda tag 6 here, against tag 1 in
                // VehicleDetails, and again is created once per slot.
                selectionClickRef = new DialogStateLambda(selectionDialogVisible, 6);
                composer.b0(selectionClickRef);
            }
            Function0 onSelectionClick = (Function0) selectionClickRef;
            composer.p(false);
            UiComponents.renderValueRow(selectionLabel, selectionValue, false, null, null, onSelectionClick, composer, 1572864, 60);
            androidx.compose.ui.layout.MeasurePolicy optionsPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.spacedBy(ThemeAccess.current(composer).dimen.itemSpacing, ui.Alignments.CENTER_VERTICALLY), ui.Alignments.START, composer, 48);
            int optionsKeyHash = composer.P;
            f0_2 optionsLocalMap = composer.m();
            androidx.compose.ui.Modifier optionsMaterialized = ui.ModifierMaterializer.materialize(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            w0.d_2.U(setMeasurePolicy, optionsPolicy, composer);
            w0.d_2.U(setLocalMap, optionsLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.H(), optionsKeyHash)) {
                UiUtils.restoreNode(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
            }
            w0.d_2.U(setModifier, optionsMaterialized, composer);
            String primaryLabel = R6.b_2.M(2131953267, composer);
            kotlinx.coroutines.flow.StateFlow primaryOption = viewModel.getSinglePrimaryOption();
            composer.R(-1633490746);
            // The operands are in the reverse order from VehicleDetails, but int | evaluates both
            // sides, so the same calls run and the result is the same.
            int primaryChanged = (routeBits == 256 ? 1 : 0) | (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1);
            Object primaryChangeRef = composer.H();
            if (primaryChanged != 0 || primaryChangeRef == empty) {
                primaryChangeRef = new OptionChangeLambda(viewModel, routeSettings, 2);
                composer.b0(primaryChangeRef);
            }
            Function1 onPrimaryChange = (Function1) primaryChangeRef;
            composer.p(false);
            int optionFlags = dirty << 3 & 0x1c00;
            UiComponents.renderSelectorRow(primaryLabel, primaryOption, false, routeSettings, onPrimaryChange, composer, optionFlags, 4);
            String vehicleLabel = R6.b_2.M(2131953268, composer);
            kotlinx.coroutines.flow.StateFlow vehicleOption = viewModel.getSingleVehicleOption();
            boolean vehicleActive = (Boolean) vehicleRowActive.getValue();
            composer.R(-1746271574);
            // As in VehicleDetails, the vehicle selector callback also depends on
            // myVehiclesController; the lambda tag here is 1.
            boolean vehicleChanged = (viewModelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel)) | routeBits == 256 | composer.h(myVehiclesController);
            Object vehicleChangeRef = composer.H();
            if (vehicleChanged || vehicleChangeRef == empty) {
                vehicleChangeRef = new VehicleOptionChangeLambda(viewModel, routeSettings, myVehiclesController, 1);
                composer.b0(vehicleChangeRef);
            }
            Function1 onVehicleChange = (Function1) vehicleChangeRef;
            composer.p(false);
            UiComponents.renderSelectorRow(vehicleLabel, vehicleOption, vehicleActive, routeSettings, onVehicleChange, composer, optionFlags, 0);
            composer.R(1278115838);
            // The extra selector reads getSingleExtraOption() and uses OptionChangeLambda tag 3,
            // against tag 1 in VehicleDetails.
            if (BuildFlags.extraOptionEnabled) {
                String extraLabel = R6.b_2.M(2131953266, composer);
                kotlinx.coroutines.flow.StateFlow extraOption = viewModel.getSingleExtraOption();
                composer.R(-1633490746);
                int extraChanged = (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1) | (routeBits == 256 ? 1 : 0);
                Object extraChangeRef = composer.H();
                if (extraChanged != 0 || extraChangeRef == empty) {
                    extraChangeRef = new OptionChangeLambda(viewModel, routeSettings, 3);
                    composer.b0(extraChangeRef);
                }
                Function1 onExtraChange = (Function1) extraChangeRef;
                composer.p(false);
                UiComponents.renderSelectorRow(extraLabel, extraOption, false, routeSettings, onExtraChange, composer, optionFlags, 4);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            composer.R(-1234806635);
            // Only the date-picker state controls this dialog, since this variant has no flag that
            // hides the date row.
            if ((Boolean) datePickerVisible.getValue()) {
                Date selectedDate = (Date) date.getValue();
                composer.R(5004770);
                Object dismissRef = composer.H();
                if (dismissRef == empty) {
                    dismissRef = new DialogStateLambda(datePickerVisible, 7);
                    composer.b0(dismissRef);
                }
                Function0 onDismiss = (Function0) dismissRef;
                composer.p(false);
                composer.R(5004770);
                int selectChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
                Object selectRef = composer.H();
                if (selectChanged != 0 || selectRef == empty) {
                    selectRef = new SettingsUpdateLambda(viewModel, 8);
                    composer.b0(selectRef);
                }
                Function1 onDateSelected = (Function1) selectRef;
                Object dateCallbackRef = UiUtils.reopenGroup(1849434622, composer, false);
                if (dateCallbackRef == empty) {
                    // The fixed callback here is DefaultDateLambda(0), where VehicleDetails uses
                    // DefaultDateCallback(29). It is created once per slot.
                    dateCallbackRef = new DefaultDateLambda(0);
                    composer.b0(dateCallbackRef);
                }
                Function1 dateCallback = (Function1) dateCallbackRef;
                composer.p(false);
                PickerDialogs.showDatePicker(selectedDate, routeSettings, onDismiss, onDateSelected, dateCallback, composer, dirty >> 3 & 0x70 | 0x6180);
            }
            composer.p(false);
            composer.R(-1234789744);
            androidx.compose.runtime.MutableState periodDialog;
            if ((Boolean) selectionDialogVisible.getValue()) {
                // getSingleSelectionOptions() supplies the list and the selected Pair for this
                // variant's selection dialog, and it is called only while that dialog is visible.
                Pair selection = viewModel.getSingleSelectionOptions();
                List options = (List) selection.getFirst();
                Pair selected = (Pair) selection.getSecond();
                String dialogTitle = R6.b_2.M(2131951958, composer);
                composer.R(5004770);
                Object dismissRef = composer.H();
                if (dismissRef == empty) {
                    dismissRef = new DialogStateLambda(selectionDialogVisible, 8);
                    composer.b0(dismissRef);
                }
                Function0 onDismiss = (Function0) dismissRef;
                composer.p(false);
                composer.R(-1633490746);
                int selectChanged = (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1) | (routeBits == 256 ? 1 : 0);
                Object selectRef = composer.H();
                if (selectChanged != 0 || selectRef == empty) {
                    selectRef = new OptionChangeLambda(viewModel, routeSettings, 4);
                    composer.b0(selectRef);
                }
                Function1 onOptionSelected = (Function1) selectRef;
                Object periodClickRef = UiUtils.reopenGroup(5004770, composer, false);
                if (periodClickRef == empty) {
                    // The period opener uses tag 4, and periodDialog is again set on every path
                    // before the period picker test.
                    periodClickRef = new DialogStateLambda(periodDialog = periodDialogVisible, 4);
                    composer.b0(periodClickRef);
                } else {
                    periodDialog = periodDialogVisible;
                }
                Function0 onPeriodClick = (Function0) periodClickRef;
                composer.p(false);
                androidx.databinding.h_2.f(options, selected, onDismiss, onOptionSelected, dialogTitle, onPeriodClick, routeSettings, composer, dirty << 12 & 0x380000 | 0x30180);
            } else {
                periodDialog = periodDialogVisible;
            }
            composer.p(false);
            if ((Boolean) periodDialog.getValue()) {
                List periods = kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair(R6.b_2.M(2131953269, composer), StatsPeriod.DAY),
                        new Pair(R6.b_2.M(2131953277, composer), StatsPeriod.WEEK),
                        new Pair(R6.b_2.M(2131953270, composer), StatsPeriod.MONTH)});
                composer.R(5004770);
                Object dismissRef = composer.H();
                if (dismissRef == empty) {
                    dismissRef = new DialogStateLambda(periodDialog, 5);
                    composer.b0(dismissRef);
                }
                Function0 onDismiss = (Function0) dismissRef;
                composer.p(false);
                composer.R(-1633490746);
                int selectChanged = (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1) | (routeBits == 256 ? 1 : 0);
                Object selectRef = composer.H();
                if (selectChanged != 0 || selectRef == empty) {
                    selectRef = new PeriodSelectLambda(viewModel, routeSettings, 0);
                    composer.b0(selectRef);
                }
                kotlin.jvm.functions.Function2 onPeriodSelected = (kotlin.jvm.functions.Function2) selectRef;
                composer.p(false);
                // Uses title resource 2131951954 and PeriodSelectLambda tag 0. Otherwise the list
                // and the bit layout match the VehicleDetails period picker.
                PickerDialogs.showOptionPicker(periods, 2131951954, onDismiss, onPeriodSelected, routeSettings, composer, dirty << 9 & 0x70000 | 0xd86);
            }
        }
        j0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new VehicleDetailsRestartLambda(viewModel, myVehiclesController, routeSettings, changed, 0);
        }
    }

    /**
     * Draws the truck form as one padded column: an optional header, then title and subtitle
     * texts, six editable measurement fields, a trailer switch with a note, a hazmat group with
     * three switches, and a list of tunnel restriction choices. Each field pairs a validator
     * reference, created once, with a bound update function on the store that is rebuilt when the
     * viewModel test is 1.
     */
    public static final void TruckSpecsForm(VehicleSettingsStore viewModel, w0.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.T(-1141026139);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only the viewModel field exists here. For example, changed = 0 with a false check gives
        // dirty = 2 and 2 & 3 = 2, so L() runs when y() is also true; with 4, 4 & 3 = 0 and the
        // form is drawn.
        if ((dirty & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            // The column is padded by the theme's screenPadding, and its children are spaced by
            // sectionSpacing.
            androidx.compose.ui.Modifier columnModifier = layout.LayoutModifiers.padding(modifier, ThemeAccess.current(composer).dimen.screenPadding);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = layout.Arrangements.START;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = layout.Arrangements.spacedBy(ThemeAccess.current(composer).dimen.sectionSpacing);
            androidx.compose.ui.Alignment.Horizontal start = ui.Alignments.START;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(columnArrangement, start, composer, 0);
            int keyHash = composer.P;
            f0_2 localMap = composer.m();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(columnModifier, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy;
            w0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            kotlin.jvm.functions.Function2 setLocalMap = app.node.NodeSetters.setLocalMap;
            w0.d_2.U(setLocalMap, localMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                UiUtils.restoreNode(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = app.node.NodeSetters.setModifier;
            w0.d_2.U(setModifier, materialized, composer);
            // The header is only shown in portrait orientation.
            int portrait = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 1 ? 1 : 0;
            composer.R(-2086049791);
            if (portrait != 0) {
                // Passing 0 as changed leaves showHeader's redraw decision to its own composer.y()
                // check.
                showHeader(0, composer);
            }
            composer.p(false);
            l3.b(R6.b_2.M(2131952732, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ThemeAccess.current(composer).typography.body, composer, 0, 0, 65534);
            androidx.compose.ui.Modifier subtitleModifier = layout.LayoutModifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 8, 7);
            String subtitle = R6.b_2.M(2131952731, composer);
            androidx.compose.ui.text.TextStyle subtitleStyle = ThemeAccess.current(composer).typography.subtitle;
            // The subtitle is the only one of these texts given a modifier: it has a padding of 8
            // on one side, the other three being 0. It also passes an explicit 20 sp size, as in
            // ContactSection.
            l3.b(subtitle, subtitleModifier, 0L, 0L, null, null, 0L, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, subtitleStyle, composer, 48, 6, 64508);
            // Seven flows are read up front; the trailer and hazmat switches instead receive
            // StateFlows directly from the store.
            L0_2 truckLength = w0.d_2.v(viewModel.getTruckLength(), composer, 0);
            L0_2 truckHeight = w0.d_2.v(viewModel.getTruckHeight(), composer, 0);
            L0_2 truckWidth = w0.d_2.v(viewModel.getTruckWidth(), composer, 0);
            L0_2 truckTotalWeight = w0.d_2.v(viewModel.getTruckTotalWeight(), composer, 0);
            L0_2 truckAxleLoad = w0.d_2.v(viewModel.getTruckAxleLoad(), composer, 0);
            L0_2 truckMaxSpeed = w0.d_2.v(viewModel.getTruckMaxSpeed(), composer, 0);
            L0_2 truckRestriction = w0.d_2.v(viewModel.getTruckRestriction(), composer, 0);
            String lengthLabel = R6.b_2.M(2131952723, composer);
            String lengthValue = (String) truckLength.getValue();
            String lengthHint = R6.b_2.M(2131952727, composer);
            String lengthUnit = R6.b_2.M(2131952743, composer);
            composer.R(1849434622);
            Object lengthFilterRef = composer.H();
            w0.P_2 empty = w0.l_2.a;
            // The validator object is a static INSTANCE with no inputs, so it is stored only when
            // the slot is `empty` and then reused. Each field uses a separate reference class, and
            // only the speed field uses IntegerValidatorReference.
            if (lengthFilterRef == empty) {
                lengthFilterRef = DecimalValidatorReference.INSTANCE;
                composer.b0(lengthFilterRef);
            }
            KFunction lengthFilterFunction = (KFunction) lengthFilterRef;
            composer.p(false);
            Function1 lengthFilter = (Function1) lengthFilterFunction;
            composer.R(5004770);
            int viewModelBits = dirty & 0xe;
            int lengthChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object lengthUpdateRef = composer.H();
            if (lengthChanged != 0 || lengthUpdateRef == empty) {
                // Wraps the store's updateTruckLength as a one-argument function. The descriptor
                // "(Ljava/lang/String;)V" means it takes a String and returns void, so raw text is
                // sent to the store.
                lengthUpdateRef = new BoundFunctionReference(1, viewModel, VehicleSettingsStore.class, "updateTruckLength", "updateTruckLength(Ljava/lang/String;)V",
                        0, 16);
                composer.b0(lengthUpdateRef);
            }
            KFunction lengthUpdate = (KFunction) lengthUpdateRef;
            composer.p(false);
            // Length, height and width share unit resource 2131952743, while weight and axle load
            // share 2131952744. Every measurement field except speed passes 9 in the sixth
            // argument and true in the fourth.
            UiComponents.renderEditableField(lengthLabel, lengthValue, lengthHint, true, null, 9, lengthUnit, lengthFilter, (Function1) lengthUpdate, composer, 102239232, 48);
            String heightLabel = R6.b_2.M(2131952722, composer);
            String heightValue = (String) truckHeight.getValue();
            String heightHint = R6.b_2.M(2131952726, composer);
            String heightUnit = R6.b_2.M(2131952743, composer);
            composer.R(1849434622);
            Object heightFilterRef = composer.H();
            if (heightFilterRef == empty) {
                heightFilterRef = DecimalEntryValidatorReference.INSTANCE;
                composer.b0(heightFilterRef);
            }
            KFunction heightFilterFunction = (KFunction) heightFilterRef;
            composer.p(false);
            Function1 heightFilter = (Function1) heightFilterFunction;
            composer.R(5004770);
            int heightChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object heightUpdateRef = composer.H();
            if (heightChanged != 0 || heightUpdateRef == empty) {
                BoundFunctionReference reference = new BoundFunctionReference(1, viewModel, VehicleSettingsStore.class, "updateTruckHeight",
                        "updateTruckHeight(Ljava/lang/String;)V", 0, 17);
                composer.b0(reference);
                heightUpdateRef = reference;
            }
            KFunction heightUpdate = (KFunction) heightUpdateRef;
            composer.p(false);
            // Height repeats the length pattern with its own validator reference and bound
            // updateTruckHeight. Its trailing argument is 17, against 16 for length.
            UiComponents.renderEditableField(heightLabel, heightValue, heightHint, true, null, 9, heightUnit, heightFilter, (Function1) heightUpdate, composer, 102239232, 48);
            String widthLabel = R6.b_2.M(2131952746, composer);
            String widthValue = (String) truckWidth.getValue();
            String widthHint = R6.b_2.M(2131952730, composer);
            String widthUnit = R6.b_2.M(2131952743, composer);
            composer.R(1849434622);
            Object widthFilterRef = composer.H();
            if (widthFilterRef == empty) {
                widthFilterRef = DecimalInputValidatorReference.INSTANCE;
                composer.b0(widthFilterRef);
            }
            KFunction widthFilterFunction = (KFunction) widthFilterRef;
            composer.p(false);
            Function1 widthFilter = (Function1) widthFilterFunction;
            composer.R(5004770);
            int widthChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object widthUpdateRef = composer.H();
            if (widthChanged != 0 || widthUpdateRef == empty) {
                BoundFunctionReference reference = new BoundFunctionReference(1, viewModel, VehicleSettingsStore.class, "updateTruckWidth",
                        "updateTruckWidth(Ljava/lang/String;)V", 0, 18);
                composer.b0(reference);
                widthUpdateRef = reference;
            }
            KFunction widthUpdate = (KFunction) widthUpdateRef;
            composer.p(false);
            UiComponents.renderEditableField(widthLabel, widthValue, widthHint, true, null, 9, widthUnit, widthFilter, (Function1) widthUpdate, composer, 102239232, 48);
            String weightLabel = R6.b_2.M(2131952733, composer);
            String weightValue = (String) truckTotalWeight.getValue();
            String weightHint = R6.b_2.M(2131952729, composer);
            String weightUnit = R6.b_2.M(2131952744, composer);
            composer.R(1849434622);
            Object weightFilterRef = composer.H();
            if (weightFilterRef == empty) {
                weightFilterRef = DecimalTextValidatorReference.INSTANCE;
                composer.b0(weightFilterRef);
            }
            KFunction weightFilterFunction = (KFunction) weightFilterRef;
            composer.p(false);
            Function1 weightFilter = (Function1) weightFilterFunction;
            composer.R(5004770);
            int weightChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object weightUpdateRef = composer.H();
            if (weightChanged != 0 || weightUpdateRef == empty) {
                BoundFunctionReference reference = new BoundFunctionReference(1, viewModel, VehicleSettingsStore.class, "updateTruckTotalWeight",
                        "updateTruckTotalWeight(Ljava/lang/String;)V", 0, 19);
                composer.b0(reference);
                weightUpdateRef = reference;
            }
            KFunction weightUpdate = (KFunction) weightUpdateRef;
            composer.p(false);
            UiComponents.renderEditableField(weightLabel, weightValue, weightHint, true, null, 9, weightUnit, weightFilter, (Function1) weightUpdate, composer, 102239232, 48);
            String axleLoadLabel = R6.b_2.M(2131952717, composer);
            String axleLoadValue = (String) truckAxleLoad.getValue();
            String axleLoadHint = R6.b_2.M(2131952725, composer);
            String axleLoadUnit = R6.b_2.M(2131952744, composer);
            composer.R(1849434622);
            Object axleLoadFilterRef = composer.H();
            if (axleLoadFilterRef == empty) {
                axleLoadFilterRef = DecimalValueValidatorReference.INSTANCE;
                composer.b0(axleLoadFilterRef);
            }
            KFunction axleLoadFilterFunction = (KFunction) axleLoadFilterRef;
            composer.p(false);
            Function1 axleLoadFilter = (Function1) axleLoadFilterFunction;
            composer.R(5004770);
            int axleLoadChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object axleLoadUpdateRef = composer.H();
            if (axleLoadChanged != 0 || axleLoadUpdateRef == empty) {
                BoundFunctionReference reference = new BoundFunctionReference(1, viewModel, VehicleSettingsStore.class, "updateTruckAxleLoad",
                        "updateTruckAxleLoad(Ljava/lang/String;)V", 0, 10);
                composer.b0(reference);
                axleLoadUpdateRef = reference;
            }
            KFunction axleLoadUpdate = (KFunction) axleLoadUpdateRef;
            composer.p(false);
            // The six measurement fields use trailing arguments 16, 17, 18, 19, 10 and 11, and the
            // three hazmat switches continue with 13 to 15. The trailer switch takes 12.
            UiComponents.renderEditableField(axleLoadLabel, axleLoadValue, axleLoadHint, true, null, 9, axleLoadUnit, axleLoadFilter, (Function1) axleLoadUpdate, composer, 102239232, 48);
            String speedLabel = R6.b_2.M(2131952724, composer);
            String speedValue = (String) truckMaxSpeed.getValue();
            String speedHint = R6.b_2.M(2131952728, composer);
            String speedUnit = R6.b_2.M(2131952742, composer);
            composer.R(1849434622);
            Object speedFilterRef = composer.H();
            if (speedFilterRef == empty) {
                speedFilterRef = IntegerValidatorReference.INSTANCE;
                composer.b0(speedFilterRef);
            }
            KFunction speedFilterFunction = (KFunction) speedFilterRef;
            composer.p(false);
            Function1 speedFilter = (Function1) speedFilterFunction;
            composer.R(5004770);
            int speedChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object speedUpdateRef = composer.H();
            if (speedChanged != 0 || speedUpdateRef == empty) {
                BoundFunctionReference reference = new BoundFunctionReference(1, viewModel, VehicleSettingsStore.class, "updateTruckMaxSpeed",
                        "updateTruckMaxSpeed(Ljava/lang/String;)V", 0, 11);
                composer.b0(reference);
                speedUpdateRef = reference;
            }
            KFunction speedUpdate = (KFunction) speedUpdateRef;
            composer.p(false);
            // Speed alone passes 3 where the other fields pass 9, and it uses unit resource
            // 2131952742 with the integer validator.
            UiComponents.renderEditableField(speedLabel, speedValue, speedHint, true, null, 3, speedUnit, speedFilter, (Function1) speedUpdate, composer, 102239232, 48);
            androidx.compose.foundation.layout.Arrangement.Vertical top = layout.Arrangements.TOP;
            // The trailer switch and its note share a column with top arrangement and start
            // alignment and a bare modifier, so it has no padding or spacing of its own.
            androidx.compose.ui.layout.MeasurePolicy trailerPolicy = layout.ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int trailerKeyHash = composer.P;
            f0_2 trailerLocalMap = composer.m();
            androidx.compose.ui.Modifier trailerMaterialized = ui.ModifierMaterializer.materialize(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            w0.d_2.U(setMeasurePolicy, trailerPolicy, composer);
            w0.d_2.U(setLocalMap, trailerLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.H(), trailerKeyHash)) {
                UiUtils.restoreNode(trailerKeyHash, composer, trailerKeyHash, setKeyHash);
            }
            w0.d_2.U(setModifier, trailerMaterialized, composer);
            String trailerLabel = R6.b_2.M(2131952734, composer);
            kotlinx.coroutines.flow.StateFlow hasTrailer = viewModel.getTruckHasTrailer();
            composer.R(5004770);
            int trailerChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object trailerUpdateRef = composer.H();
            if (trailerChanged != 0 || trailerUpdateRef == empty) {
                // The descriptor "(Z)V" marks a boolean parameter, so this callback sends the
                // switch state to the store rather than text.
                BoundFunctionReference reference = new BoundFunctionReference(1, viewModel, VehicleSettingsStore.class, "updateTruckHasTrailer", "updateTruckHasTrailer(Z)V", 0,
                        12);
                composer.b0(reference);
                trailerUpdateRef = reference;
            }
            KFunction trailerUpdate = (KFunction) trailerUpdateRef;
            composer.p(false);
            // The trailer switch passes true in the third argument with masks 3072 and 4, while
            // the three hazmat switches pass false with 0 and 12.
            UiComponents.renderSwitchRow(trailerLabel, hasTrailer, true, (Function1) trailerUpdate, composer, 3072, 4);
            String trailerNote = R6.b_2.M(2131952735, composer);
            androidx.compose.ui.Modifier trailerNoteModifier = layout.LayoutModifiers.padding(modifier, ThemeAccess.current(composer).dimen.horizontal, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.text.TextStyle trailerNoteStyle = ThemeAccess.current(composer).typography.subtitle;
            // The note is drawn in the theme's secondaryText color at 70 percent alpha and
            // indented by the horizontal dimension on one side.
            l3.b(trailerNote, trailerNoteModifier, ColorUtils.withAlphaPercent(70, ThemeAccess.current(composer).colors.secondaryText), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, trailerNoteStyle, composer,
                    0, 0, 65528);
            composer.p(true);
            androidx.compose.ui.layout.MeasurePolicy hazmatPolicy = layout.ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int hazmatKeyHash = composer.P;
            f0_2 hazmatLocalMap = composer.m();
            androidx.compose.ui.Modifier hazmatMaterialized = ui.ModifierMaterializer.materialize(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            w0.d_2.U(setMeasurePolicy, hazmatPolicy, composer);
            w0.d_2.U(setLocalMap, hazmatLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.H(), hazmatKeyHash)) {
                UiUtils.restoreNode(hazmatKeyHash, composer, hazmatKeyHash, setKeyHash);
            }
            w0.d_2.U(setModifier, hazmatMaterialized, composer);
            // A spacer of screenPadding height sits above the hazmat title, and a second one ends
            // the group after the three switches.
            layout.Spacers.spacer(layout.LayoutModifiers.height(modifier, ThemeAccess.current(composer).dimen.screenPadding), composer);
            // The hazmat title fills the available width and is padded on one side by the theme's
            // tiny dimension.
            androidx.compose.ui.Modifier hazmatTitleModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxWidth(modifier, 1.0F),
                    0.0F, 0.0F, 0.0F, ThemeAccess.current(composer).dimen.tiny, 7);
            l3.b(R6.b_2.M(2131952719, composer), hazmatTitleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ThemeAccess.current(composer).typography.body, composer, 0, 0, 65532);
            String explosivesLabel = R6.b_2.M(2131952720, composer);
            kotlinx.coroutines.flow.StateFlow carryingExplosives = viewModel.getTruckCarryingExplosives();
            composer.R(5004770);
            int explosivesChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object explosivesUpdateRef = composer.H();
            if (explosivesChanged != 0 || explosivesUpdateRef == empty) {
                BoundFunctionReference reference = new BoundFunctionReference(1, viewModel, VehicleSettingsStore.class, "updateTruckCarryingExplosives",
                        "updateTruckCarryingExplosives(Z)V", 0, 13);
                composer.b0(reference);
                explosivesUpdateRef = reference;
            }
            KFunction explosivesUpdate = (KFunction) explosivesUpdateRef;
            composer.p(false);
            UiComponents.renderSwitchRow(explosivesLabel, carryingExplosives, false, (Function1) explosivesUpdate, composer, 0, 12);
            String hazmatLabel = R6.b_2.M(2131952721, composer);
            kotlinx.coroutines.flow.StateFlow carryingHazmat = viewModel.getTruckCarryingHazmat();
            composer.R(5004770);
            int hazmatChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object hazmatUpdateRef = composer.H();
            if (hazmatChanged != 0 || hazmatUpdateRef == empty) {
                BoundFunctionReference reference = new BoundFunctionReference(1, viewModel, VehicleSettingsStore.class, "updateTruckCarryingHazmat",
                        "updateTruckCarryingHazmat(Z)V", 0, 14);
                composer.b0(reference);
                hazmatUpdateRef = reference;
            }
            KFunction hazmatUpdate = (KFunction) hazmatUpdateRef;
            composer.p(false);
            UiComponents.renderSwitchRow(hazmatLabel, carryingHazmat, false, (Function1) hazmatUpdate, composer, 0, 12);
            String waterLabel = R6.b_2.M(2131952745, composer);
            kotlinx.coroutines.flow.StateFlow carryingWaterContaminants = viewModel.getTruckCarryingWaterContaminants();
            composer.R(5004770);
            int waterChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object waterUpdateRef = composer.H();
            if (waterChanged != 0 || waterUpdateRef == empty) {
                BoundFunctionReference reference = new BoundFunctionReference(1, viewModel, VehicleSettingsStore.class, "updateTruckCarryingWaterContaminants",
                        "updateTruckCarryingWaterContaminants(Z)V", 0, 15);
                composer.b0(reference);
                waterUpdateRef = reference;
            }
            KFunction waterUpdate = (KFunction) waterUpdateRef;
            composer.p(false);
            UiComponents.renderSwitchRow(waterLabel, carryingWaterContaminants, false, (Function1) waterUpdate, composer, 0, 12);
            layout.Spacers.spacer(layout.LayoutModifiers.height(modifier, ThemeAccess.current(composer).dimen.screenPadding), composer);
            composer.p(true);
            l3.b(R6.b_2.M(2131952736, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ThemeAccess.current(composer).typography.body, composer, 0, 0, 65534);
            // The restriction column is offset by -12 in the first offset argument, with 0 in the
            // second.
            androidx.compose.ui.Modifier restrictionModifier = layout.LayoutModifiers.offset(-12, 0.0F, 2, modifier);
            androidx.compose.ui.layout.MeasurePolicy restrictionPolicy = layout.ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int restrictionKeyHash = composer.P;
            f0_2 restrictionLocalMap = composer.m();
            androidx.compose.ui.Modifier restrictionMaterialized = ui.ModifierMaterializer.materialize(restrictionModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            w0.d_2.U(setMeasurePolicy, restrictionPolicy, composer);
            w0.d_2.U(setLocalMap, restrictionLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.H(), restrictionKeyHash)) {
                UiUtils.restoreNode(restrictionKeyHash, composer, restrictionKeyHash, setKeyHash);
            }
            w0.d_2.U(setModifier, restrictionMaterialized, composer);
            composer.R(-1769149107);
            // Builds one clickable row for each of the five restrictionOptions pairs. The label
            // comes from the pair's resource id, and the row counts as selected when the store's
            // current TunnelClass is the very same enum constant as the pair's first element.
            for (Pair option : (List<Pair>) restrictionOptions) {
                String optionLabel = R6.b_2.M(((Number) option.getSecond()).intValue(), composer);
                boolean selected = (TunnelClass) truckRestriction.getValue() == option.getFirst();
                composer.R(-1633490746);
                // The callback is rebuilt when the viewModel test passes or f(option) reports a
                // change. Because the Pair objects are fixed in the static list, a given row
                // normally keeps its ActionRunner between passes.
                boolean optionChanged = (viewModelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel)) | composer.f(option);
                Object selectRef = composer.H();
                if (optionChanged || selectRef == empty) {
                    // ActionRunner receives the code 23 together with the store and the whole
                    // option Pair, so the row's click needs no lookup of its own.
                    selectRef = new ActionRunner(23, viewModel, option);
                    composer.b0(selectRef);
                }
                Function0 onSelect = (Function0) selectRef;
                composer.p(false);
                UiComponents.renderClickableRow(optionLabel, selected, onSelect, composer, 0);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        j0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // Stores ViewModelRestartLambda with the store and tag 2, where showHeader passes null
            // and tag 4.
            endRestartGroup.d = new ViewModelRestartLambda(viewModel, changed, 2);
        }
    }

    /**
     * Shows three editable note fields in a centered column. Each field shows a store flow's value
     * and a hint, and sends changes back through a SettingsUpdateLambda with tag 4, 5 or 6.
     * Argument packing and the skip test match ContactSection.
     */
    public static final void NotesSection(VehicleSettingsStore viewModel, RouteSettings routeSettings, w0.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.T(-1644956953);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // routeSettings is packed into 0x30 as in ContactSection, with -1 used for a null value.
        int dirty = (changed & 0x30) == 0 ? flags | (composer.d(routeSettings == null ? -1 : routeSettings.ordinal()) ? 32 : 16) : flags;
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.L();
        } else {
            L0_2 firstNote = w0.d_2.v(viewModel.getFirstNote(), composer, 0);
            L0_2 secondNote = w0.d_2.v(viewModel.getSecondNote(), composer, 0);
            L0_2 thirdNote = w0.d_2.v(viewModel.getThirdNote(), composer, 0);
            // The spacing between notes is a fixed 24, not one of the theme dimensions used by the
            // other sections.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = layout.Arrangements.spacedBy(24);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = ui.Alignments.CENTER_HORIZONTALLY;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            float mediumSpacing = ThemeAccess.current(composer).dimen.medium;
            androidx.compose.ui.Modifier columnModifier = layout.LayoutModifiers.padding(modifier, ThemeAccess.current(composer).dimen.small, mediumSpacing);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 54);
            int keyHash = composer.P;
            f0_2 localMap = composer.m();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(columnModifier, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            // The NodeSetters functions are referenced inline here, but they are applied in the
            // same order as the other columns.
            w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, columnPolicy, composer);
            w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                UiUtils.restoreNode(keyHash, composer, keyHash, setKeyHash);
            }
            w0.d_2.U(app.node.NodeSetters.setModifier, materialized, composer);
            String firstLabel = R6.b_2.M(2131953702, composer);
            String firstValue = (String) firstNote.getValue();
            String firstHint = R6.b_2.M(2131953703, composer);
            composer.R(5004770);
            int viewModelBits = dirty & 0xe;
            int firstChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object firstUpdateRef = composer.H();
            w0.P_2 empty = w0.l_2.a;
            if (firstChanged != 0 || firstUpdateRef == empty) {
                firstUpdateRef = new SettingsUpdateLambda(viewModel, 4);
                composer.b0(firstUpdateRef);
            }
            Function1 onFirstChange = (Function1) firstUpdateRef;
            composer.p(false);
            // Moves the 0x30 route field up to 0x70000. For example, a route field of 0x20 becomes
            // 0x20000, and the same value is passed to all three fields.
            int fieldFlags = dirty << 12 & 0x70000;
            // Note fields pass false in the fourth argument, pass routeSettings, and leave the
            // unit and validator null, so no input filter is supplied, unlike the truck
            // measurements.
            UiComponents.renderEditableField(firstLabel, firstValue, firstHint, false, routeSettings, 0, null, null, onFirstChange, composer, fieldFlags, 472);
            String secondLabel = R6.b_2.M(2131953704, composer);
            String secondValue = (String) secondNote.getValue();
            String secondHint = R6.b_2.M(2131953705, composer);
            composer.R(5004770);
            int secondChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object secondUpdateRef = composer.H();
            if (secondChanged != 0 || secondUpdateRef == empty) {
                secondUpdateRef = new SettingsUpdateLambda(viewModel, 5);
                composer.b0(secondUpdateRef);
            }
            Function1 onSecondChange = (Function1) secondUpdateRef;
            composer.p(false);
            UiComponents.renderEditableField(secondLabel, secondValue, secondHint, false, routeSettings, 0, null, null, onSecondChange, composer, fieldFlags, 472);
            String thirdLabel = R6.b_2.M(2131953706, composer);
            String thirdValue = (String) thirdNote.getValue();
            String thirdHint = R6.b_2.M(2131953707, composer);
            composer.R(5004770);
            int thirdChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object thirdUpdateRef = composer.H();
            if (thirdChanged != 0 || thirdUpdateRef == empty) {
                thirdUpdateRef = new SettingsUpdateLambda(viewModel, 6);
                composer.b0(thirdUpdateRef);
            }
            Function1 onThirdChange = (Function1) thirdUpdateRef;
            composer.p(false);
            UiComponents.renderEditableField(thirdLabel, thirdValue, thirdHint, false, routeSettings, 0, null, null, onThirdChange, composer, fieldFlags, 472);
            // A single p(true) follows the notes, matching the single V() call for the column
            // opened above.
            composer.p(true);
        }
        j0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // Uses ComposableCallLambda with tag 1, while ContactSection stores tag 0 with the
            // same argument shape.
            endRestartGroup.d = new ComposableCallLambda(viewModel, routeSettings, changed, 1);
        }
    }
}
