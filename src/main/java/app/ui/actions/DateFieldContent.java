/*
 * Builds the content of an amount-and-period picker dialog for Compose, with kind choosing between
 * two roles. Any kind other than 0 draws a card frame and passes the card a new instance with kind
 * 0, carrying every captured field, as its content. Kind 0 emits the body column: a centred title,
 * a weighted column holding the amount field, an optional error line and one row per entry of
 * items, then a button area. The field's change lambda wraps valueTextState, the item rows get
 * selectedValueState, and the button's ConfirmDateAction reads both and writes the two error
 * states this body shows.
 */
package app.ui.actions;

import app.compose.DispatchingLambda0;
import app.compose.DispatchingLambda2;
import app.compose.lambdas.ValueAssignLambda;
import app.navigation2.RouteSettings;
import app.theme.ThemeAccess;
import app.theme.ThemeColors;
import app.ui.UiUtils;
import app.ui.components.PrimaryButton;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

import app.calendar.jobs.H2_2;
import app.calendar.jobs.V2_2;
import app.calendar.jobs.h3_2;
import app.calendar.jobs.l3;

import pl.welrira.market.R;
import w0.f0_2;

public final class DateFieldContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the dialog body; every other value selects the card frame that wraps it.
     */
    public final int kind;
    public final RouteSettings $this_PickerDialog;
    public final androidx.compose.runtime.MutableState $valueTextState;
    public final androidx.compose.runtime.MutableState $visibleErrorState;
    public final androidx.compose.runtime.MutableState $errorTextState;
    /**
     * Each entry is cast to a kotlin.Pair and gets one option row, in list order; an empty list
     * gives no rows but still shows the button.
     */
    public final List $items;
    public final androidx.compose.runtime.MutableState $selectedValueState;
    /**
     * Passed on to ConfirmDateAction as its onConfirm, so it receives the parsed amount and the
     * selected Pair.
     */
    public final kotlin.jvm.functions.Function2 $onEvent;
    /**
     * Passed on to ConfirmDateAction as its onSuccess, and called only after a valid confirm.
     */
    public final kotlin.jvm.functions.Function0 $onPrimary;
    public final Context $context;
    /**
     * String resource ConfirmDateAction shows when a positive amount is a year or longer.
     */
    public final int $errorTextRes;

    public DateFieldContent(RouteSettings routeSettings, androidx.compose.runtime.MutableState valueTextState, androidx.compose.runtime.MutableState visibleErrorState,
            androidx.compose.runtime.MutableState errorTextState, List items, androidx.compose.runtime.MutableState selectedValueState, kotlin.jvm.functions.Function2 onEvent, kotlin.jvm.functions.Function0 onPrimary,
            Context context, int errorTextRes, int kind) {
        this.kind = kind;
        this.$this_PickerDialog = routeSettings;
        this.$valueTextState = valueTextState;
        this.$visibleErrorState = visibleErrorState;
        this.$errorTextState = errorTextState;
        this.$items = items;
        this.$selectedValueState = selectedValueState;
        this.$onEvent = onEvent;
        this.$onPrimary = onPrimary;
        this.$context = context;
        this.$errorTextRes = errorTextRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The frame branch creates a kind 0 instance for its content, so one frame instance leads
        // to exactly one body instance sharing all the same state objects.
        switch (kind) {
            case 0:
                {
                    // Dialog body: title, amount field, error text, options and confirm button
                    w0.o_2 composer = (w0.o_2) composerArg;
                    // The body is emitted unless the low two bits of changedArg equal 2 and
                    // composer.y() holds; in that case the else branch calls composer.L() instead.
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.y()) {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier contentPadding = layout.LayoutModifiers.padding(modifier,
                                ThemeAccess.current(composer).spacing.contentHorizontal,
                                ThemeAccess.current(composer).spacing.contentVertical);
                        androidx.compose.foundation.layout.Arrangement.Vertical top = layout.Arrangements.TOP;
                        androidx.compose.ui.Alignment.Horizontal start = ui.Alignments.START;
                        androidx.compose.ui.layout.MeasurePolicy contentPolicy = layout.ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        // Every layout node in this method follows the same order: read the key
                        // from composer.P and the locals from composer.m(), materialize the
                        // modifier, call V(), create the node through the constructor when
                        // composer.O is set or call e0() otherwise, then set measure policy,
                        // locals, key hash and modifier. The setter references fetched below are
                        // reused by the later nodes.
                        int contentKey = composer.P;
                        f0_2 contentLocals = composer.m();
                        androidx.compose.ui.Modifier contentModifier = ui.ModifierMaterializer.materialize(contentPadding, composer);
                        kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy;
                        w0.d_2.U(setMeasurePolicy, contentPolicy, composer);
                        kotlin.jvm.functions.Function2 setLocals = app.node.NodeSetters.setLocalMap;
                        w0.d_2.U(setLocals, contentLocals, composer);
                        kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
                        // The key hash is only rewritten when the node is new or the stored value
                        // differs from contentKey, so an unchanged key costs no update.
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), contentKey)) {
                            UiUtils.updateCompositeKey(contentKey, composer, contentKey, setKeyHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = app.node.NodeSetters.setModifier;
                        w0.d_2.U(setModifier, contentModifier, composer);
                        androidx.compose.ui.Alignment.Horizontal centerHorizontally = ui.Alignments.CENTER_HORIZONTALLY;
                        // The header column spans the full width and centres its children, so the
                        // title sits in the middle of the dialog.
                        androidx.compose.ui.Modifier fullWidth = layout.LayoutModifiers.fillMaxWidth(modifier, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy headerPolicy = layout.ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                        int headerKey = composer.P;
                        f0_2 headerLocals = composer.m();
                        androidx.compose.ui.Modifier headerModifier = ui.ModifierMaterializer.materialize(fullWidth, composer);
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(setMeasurePolicy, headerPolicy, composer);
                        w0.d_2.U(setLocals, headerLocals, composer);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), headerKey)) {
                            UiUtils.updateCompositeKey(headerKey, composer, headerKey, setKeyHash);
                        }
                        w0.d_2.U(setModifier, headerModifier, composer);
                        // The title comes from R.string.date_picker_title, in the headline style,
                        // with its size built from 24 and its colour taken from the palette chosen
                        // by the route settings.
                        String titleText = R6.b_2.M(R.string.date_picker_title, composer);
                        androidx.compose.ui.text.TextStyle titleStyle = ThemeAccess.current(composer).typography.headline;
                        long titleSize = Ff.I_2.I(24);
                        ThemeColors colors = ThemeAccess.current(composer).colors;
                        RouteSettings style = this.$this_PickerDialog;
                        l3.b(titleText, null, colors.palette(style).text, 0L, null, null, 0L, null, titleSize, 0, false,
                                0, 0, null, titleStyle, composer, 0, 6, 64506);
                        // Ends the header column; the scroll column that follows is its sibling
                        // inside the content column.
                        composer.p(true);
                        androidx.compose.ui.Modifier scrollable = ji.l_2.M0(modifier, ji.l_2.F0(0, 1, composer), 14);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        // Weight 1 inside the content column lets this column take the height left
                        // after the header and the button area. The false fill flag allows it to
                        // be shorter than that space.
                        androidx.compose.ui.Modifier weighted = scrollable.then(new LayoutWeightElement(1.0F, false));
                        androidx.compose.ui.layout.MeasurePolicy scrollPolicy = layout.ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        int scrollKey = composer.P;
                        f0_2 scrollLocals = composer.m();
                        androidx.compose.ui.Modifier scrollModifier = ui.ModifierMaterializer.materialize(weighted, composer);
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(setMeasurePolicy, scrollPolicy, composer);
                        w0.d_2.U(setLocals, scrollLocals, composer);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), scrollKey)) {
                            UiUtils.updateCompositeKey(scrollKey, composer, scrollKey, setKeyHash);
                        }
                        w0.d_2.U(setModifier, scrollModifier, composer);
                        androidx.compose.ui.layout.MeasurePolicy fieldColumnPolicy = layout.ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        int fieldColumnKey = composer.P;
                        f0_2 fieldColumnLocals = composer.m();
                        androidx.compose.ui.Modifier fieldColumnModifier = ui.ModifierMaterializer.materialize(modifier, composer);
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(setMeasurePolicy, fieldColumnPolicy, composer);
                        w0.d_2.U(setLocals, fieldColumnLocals, composer);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), fieldColumnKey)) {
                            UiUtils.updateCompositeKey(fieldColumnKey, composer, fieldColumnKey, setKeyHash);
                        }
                        w0.d_2.U(setModifier, fieldColumnModifier, composer);
                        // valueTextState is captured here and passed to ConfirmDateAction further
                        // down, so the field and the confirm action work on the same state object.
                        androidx.compose.runtime.MutableState valueTextState = this.$valueTextState;
                        String value = (String) valueTextState.getValue();
                        V2_2 fieldColors = ThemeAccess.current(composer).colors.textFieldColors(style, composer);
                        k0.a0_2 keyboardOptions = new k0.a0_2(3, 123);
                        androidx.compose.ui.text.TextStyle fieldStyle = ThemeAccess.current(composer).typography.body;
                        androidx.compose.ui.Modifier fieldModifier = layout.LayoutModifiers.padding(modifier, 0.0F,
                                ThemeAccess.current(composer).spacing.sectionTop, 0.0F, 0.0F, 13);
                        composer.R(-1633490746);
                        // The change lambda is built only when the slot returns the value held in
                        // empty, so it is created once and reused. It is not keyed on
                        // valueTextState, so a different state object passed later would not
                        // replace it.
                        Object onValueChange = composer.H();
                        w0.P_2 empty = w0.l_2.a;
                        if (onValueChange == empty) {
                            onValueChange = new ValueAssignLambda(valueTextState, 9);
                            composer.b0(onValueChange);
                        }
                        kotlin.jvm.functions.Function1 onValueChangeFn = (kotlin.jvm.functions.Function1) onValueChange;
                        composer.p(false);
                        // The text field shows valueTextState's current text, sits below a
                        // sectionTop gap, uses the body style, and takes its label from
                        // ThemedLabel built with the route settings.
                        h3_2.a(value, onValueChangeFn, fieldModifier, false, fieldStyle,
                                E0.i_2.b(1341469675, new ThemedLabel(style, 1), composer), null, null, false, null,
                                keyboardOptions, null, 0, 0, null, fieldColors, composer, 1572912, 196608, 4161432);
                        composer.R(1501714051);
                        androidx.compose.runtime.MutableState visibleErrorState = this.$visibleErrorState;
                        // Unboxing needs visibleErrorState to hold a non-null Boolean; a null
                        // value would throw NullPointerException here.
                        boolean errorVisible = (Boolean) visibleErrorState.getValue();
                        androidx.compose.runtime.MutableState errorTextState = this.$errorTextState;
                        // The caption shows whatever errorTextState holds, full width, with
                        // errorVertical spacing and the scheme's error colour; ConfirmDateAction
                        // fills both states.
                        if (errorVisible) {
                            String errorText = (String) errorTextState.getValue();
                            androidx.compose.ui.text.TextStyle errorStyle = ThemeAccess.current(composer).typography.base.caption;
                            androidx.compose.material3.ColorScheme scheme = ThemeAccess.current(composer).colors.scheme;
                            l3.b(errorText,
                                    layout.LayoutModifiers.fillMaxWidth(layout.LayoutModifiers.padding(0.0F,
                                    ThemeAccess.current(composer).spacing.errorVertical, 1, modifier), 1.0F), app.calendar.jobs.ColorSchemes.error(scheme),
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0,
                                    65528);
                        }
                        // Closes the group opened just before the error check, so the caption's
                        // presence doesn't disturb the slots that follow.
                        composer.p(false);
                        composer.p(true);
                        androidx.compose.ui.Modifier optionsPadding = layout.LayoutModifiers.padding(modifier, 0.0F,
                                ThemeAccess.current(composer).spacing.sectionTop, 0.0F, 0.0F, 13);
                        androidx.compose.ui.layout.MeasurePolicy optionsPolicy = layout.ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        int optionsKey = composer.P;
                        f0_2 optionsLocals = composer.m();
                        androidx.compose.ui.Modifier optionsModifier = ui.ModifierMaterializer.materialize(optionsPadding, composer);
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(setMeasurePolicy, optionsPolicy, composer);
                        w0.d_2.U(setLocals, optionsLocals, composer);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), optionsKey)) {
                            UiUtils.updateCompositeKey(optionsKey, composer, optionsKey, setKeyHash);
                        }
                        w0.d_2.U(setModifier, optionsModifier, composer);
                        composer.R(1779444151);
                        // The option rows get their own column with a sectionTop gap above it,
                        // inside the scroll column and below the field.
                        Iterator iterator = $items.iterator();
                        androidx.compose.runtime.MutableState selectedState;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // selectedState is assigned before the hasNext test, so it is also set
                            // when items is empty; the confirm action below still needs it then.
                            selectedState = $selectedValueState;
                            if (!hasNext) {
                                break;
                            }
                            // A non-Pair entry would throw ClassCastException here.
                            kotlin.Pair item = (kotlin.Pair) iterator.next();
                            androidx.compose.ui.layout.MeasurePolicy itemPolicy = layout.RowPolicies.rowMeasurePolicy(layout.Arrangements.SPACE_BETWEEN, ui.Alignments.CENTER_VERTICALLY, composer, 54);
                            int itemKey = composer.P;
                            f0_2 itemLocals = composer.m();
                            androidx.compose.ui.Modifier itemModifier = ui.ModifierMaterializer.materialize(modifier, composer);
                            kotlin.jvm.functions.Function0 itemConstructor = app.node.NodeSetters.constructor;
                            composer.V();
                            if (composer.O) {
                                composer.l(itemConstructor);
                            } else {
                                composer.e0();
                            }
                            w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, itemPolicy, composer);
                            w0.d_2.U(app.node.NodeSetters.setLocalMap, itemLocals, composer);
                            kotlin.jvm.functions.Function2 itemSetKeyHash = app.node.NodeSetters.setKeyHash;
                            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), itemKey)) {
                                UiUtils.updateCompositeKey(itemKey, composer, itemKey, itemSetKeyHash);
                            }
                            w0.d_2.U(app.node.NodeSetters.setModifier, itemModifier, composer);
                            // The current selection is read once per row and given to every row,
                            // so each row can compare its own item against it.
                            kotlin.Pair selected = (kotlin.Pair) selectedState.getValue();
                            composer.R(-1633490746);
                            // The select lambda is rebuilt when the item at this position differs
                            // from the last pass, or on first use. That keeps it bound to the
                            // right item after the list changes.
                            boolean itemChanged = composer.f(item);
                            Object onSelect = composer.H();
                            if (itemChanged || onSelect == empty) {
                                onSelect = new DispatchingLambda2(18, item, selectedState);
                                composer.b0(onSelect);
                            }
                            kotlin.jvm.functions.Function1 onSelectFn = (kotlin.jvm.functions.Function1) onSelect;
                            // The second row callback has no keys and is only created when the
                            // slot returns the value held in empty, so one instance is reused for
                            // the row.
                            Object itemAction = UiUtils.restartGroupRemembered(1849434622, composer, false);
                            if (itemAction == empty) {
                                itemAction = new DispatchingLambda0(20);
                                composer.b0(itemAction);
                            }
                            kotlin.jvm.functions.Function0 itemActionFn = (kotlin.jvm.functions.Function0) itemAction;
                            composer.p(false);
                            // Each row receives its item, the current selection, both callbacks
                            // and the route settings.
                            androidx.databinding.h_2.c(item, selected, onSelectFn, itemActionFn, style, composer, 3072);
                            composer.p(true);
                        }
                        // Closes the group opened before the loop, then the option column and the
                        // scroll column; the button area is therefore outside the scrolling part.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                        androidx.compose.ui.Modifier buttonArea = layout.LayoutModifiers.fillMaxWidth(layout.LayoutModifiers.padding(modifier,
                                0.0F, ThemeAccess.current(composer).spacing.sectionTop, 0.0F, 0.0F, 13), 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy buttonPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, centerHorizontally, composer, 48);
                        int buttonKey = composer.P;
                        f0_2 buttonLocals = composer.m();
                        androidx.compose.ui.Modifier buttonModifier = ui.ModifierMaterializer.materialize(buttonArea, composer);
                        kotlin.jvm.functions.Function0 buttonConstructor = app.node.NodeSetters.constructor;
                        composer.V();
                        if (composer.O) {
                            composer.l(buttonConstructor);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, buttonPolicy, composer);
                        w0.d_2.U(app.node.NodeSetters.setLocalMap, buttonLocals, composer);
                        kotlin.jvm.functions.Function2 buttonSetKeyHash = app.node.NodeSetters.setKeyHash;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), buttonKey)) {
                            UiUtils.updateCompositeKey(buttonKey, composer, buttonKey, buttonSetKeyHash);
                        }
                        w0.d_2.U(app.node.NodeSetters.setModifier, buttonModifier, composer);
                        composer.R(-1224400529);
                        kotlin.jvm.functions.Function2 onEvent = $onEvent;
                        // The click handler is keyed on onEvent, onPrimary, context and
                        // errorTextRes. The non-short-circuit | makes all four comparisons run on
                        // every pass, even after an earlier one has already changed.
                        boolean eventChanged = composer.f(onEvent);
                        kotlin.jvm.functions.Function0 onPrimary = $onPrimary;
                        boolean primaryChanged = eventChanged | composer.f(onPrimary);
                        Context context = $context;
                        boolean contextChanged = primaryChanged | composer.h(context);
                        int errorTextRes = $errorTextRes;
                        boolean anyChanged = contextChanged | composer.d(errorTextRes);
                        Object onClick = composer.H();
                        if (anyChanged || onClick == empty) {
                            // The four MutableStates are not part of the key, so a rebuilt handler
                            // gets the same objects as before: the field text, the selection and
                            // both error states.
                            onClick = new ConfirmDateAction(onEvent, onPrimary, context, errorTextRes, valueTextState,
                                    selectedState, visibleErrorState, errorTextState);
                            composer.b0(onClick);
                        }
                        kotlin.jvm.functions.Function0 onClickFn = (kotlin.jvm.functions.Function0) onClick;
                        composer.p(false);
                        // The button's click runs ConfirmDateAction, which either confirms and
                        // calls onPrimary or fills the error states read above on the next pass.
                        PrimaryButton.render(null, false, style, onClickFn, PoiList.content, composer, 24576, 3);
                        composer.p(true);
                        // Closes the button column and then the outer content column opened first.
                        composer.p(true);
                    } else {
                        // Skips the body when the check above found it unchanged.
                        composer.L();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Card frame around the dialog body
                    w0.o_2 composer = (w0.o_2) composerArg;
                    // The same skip test as the body branch, with the branches swapped.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        // The frame modifier is padded horizontally by cardHorizontal, then passed
                        // through calls that use the card elevation, border width and cardSurface
                        // colour, and finished with a cardSurface background. Each step builds its
                        // shape from the same cornerRadius, so all of them share one corner size.
                        androidx.compose.ui.Modifier cardModifier = ui.FoundationModifiers.background(a.a_2.q(ji.d_2.V(android.support.v4.media.session.b_2.o(layout.LayoutModifiers.padding(ThemeAccess.current(composer).spacing.cardHorizontal,
                                0.0F, 2, modifier), j0.e_2.a(ThemeAccess.current(composer).dimensions.cornerRadius)),
                                ThemeAccess.current(composer).elevation.card, null, 0L, 30),
                                ThemeAccess.current(composer).dimensions.borderWidth,
                                ThemeAccess.current(composer).colors.cardSurface,
                                j0.e_2.a(ThemeAccess.current(composer).dimensions.cornerRadius)),
                                ThemeAccess.current(composer).colors.cardSurface,
                                j0.e_2.a(ThemeAccess.current(composer).dimensions.cornerRadius));
                        List items = $items;
                        Context context = $context;
                        int errorTextRes = $errorTextRes;
                        // The card gets the frame modifier and a content lambda wrapping a kind 0
                        // DateFieldContent built from this instance's fields, so the body shows
                        // the frame's own state.
                        H2_2.a(cardModifier, null, 0L, 0L, 0.0F, 0.0F, null,
                                E0.i_2.b(-875456768,
                                new DateFieldContent(this.$this_PickerDialog, this.$valueTextState,
                                        this.$visibleErrorState, this.$errorTextState, items, $selectedValueState,
                                        $onEvent, $onPrimary, context, errorTextRes, 0), composer), composer,
                                12582912, 126);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
