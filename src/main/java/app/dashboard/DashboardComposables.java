/*
 * Renders four Compose bodies through one Function2 whose kind field picks the branch, with the
 * four Object fields reused by each branch under a different type. Each branch first tests the low
 * two bits of the changed flags and, when they equal 2 and y() returns true, calls L() and renders
 * nothing. Otherwise kind 0 passes three MutableState values to the activity's dialog renderer,
 * kind 1 draws clickable link text, kind 2 lays out a scrolling column holding a list, and any
 * other kind draws a box holding an action button. Every branch returns Unit.
 */
package app.dashboard;

import Me.k0_2;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.navigation2.RouteSettings;

import com.welrira.variant.link4.Link4DashboardActivity;

import java.util.Date;

import listui.ListContent;

import lists.ListSource;

import androidx.compose.ui.text.TextStyle;

import app.calendar.jobs.l3;

import screens.ScreenConfig;

import scrolling.ListScrollConnection;

import app.map.TaskRunner;

import app.theme.AppTheme;

import app.util4.AppHelpers;

import w0.P_2;
import androidx.compose.runtime.MutableState;
import w0.f0_2;

public final class DashboardComposables implements kotlin.jvm.functions.Function2 {
    // Selects which composable body this lambda renders.
    public final int kind;
    /**
     * Contents depend on kind: the Link4DashboardActivity for kind 0, a RouteSettings for kind 1,
     * PaddingValues for kind 2 and a ScreenConfig otherwise. A value of another type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * Kind 0 expects a MutableState of String, kind 1 a Function1 callback, kind 2 a
     * ListScrollConnection, and other kinds a View.OnClickListener.
     */
    public final Object second;
    /**
     * Kind 0 expects a MutableState of String, kind 1 a Date, kind 2 a ListSource, and other kinds
     * a ComposeView.
     */
    public final Object third;
    /**
     * Kind 0 expects a MutableState of Boolean, kind 1 a Function0, kind 2 an e0.B_2, and other
     * kinds a TextView.
     */
    public final Object fourth;

    /**
     * kind is the last parameter and is not checked, so any value other than 0, 1 or 2 selects the
     * default branch.
     */
    public DashboardComposables(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A remembered value identical to this sentinel forces a new click callback to be built,
        // even when none of the inputs changed.
        P_2 empty = w0.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                w0.o_2 composer = (w0.o_2) obj;
                // Only bits 0 and 1 count here. With flags 6 (binary 110), 6 & 3 = 2, so L() runs
                // if y() is true. With flags 7, 7 & 3 = 3, and the content always renders.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    String primaryText = (String) ((MutableState) second).getValue();
                    String secondaryText = (String) ((MutableState) third).getValue();
                    // Unboxing means a null in the fourth field's state throws
                    // NullPointerException before anything is rendered.
                    boolean flagValue = (Boolean) ((MutableState) fourth).getValue();
                    int initMarker = Link4DashboardActivity.initMarker;
                    ((Link4DashboardActivity) first).renderDialogContent(primaryText, secondaryText, flagValue, composer.real, 0);
                }
                return unit;
            }
            case 1: {
                w0.o_2 composer = (w0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    String text = R6.b_2.M(2131951854, composer);
                    TextStyle textStyle = AppTheme.current(composer).typography.linkStyle;
                    long textColor = AppTheme.current(composer).colors.forVariant((RouteSettings) first).textColor;
                    // Horizontal padding from the theme goes on both sides and bottom padding goes
                    // below, with no top padding.
                    androidx.compose.ui.Modifier paddedModifier = layout.LayoutModifiers.padding(androidx.compose.ui.Modifier.Companion, AppTheme.current(composer).dimensions.horizontalPadding, 0.0F,
                            AppTheme.current(composer).dimensions.horizontalPadding, AppTheme.current(composer).dimensions.bottomPadding, 2);
                    composer.R(-1746271574);
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) second;
                    // The click callback is cached. It is rebuilt as a TaskRunner with selector 3
                    // when f() or h() report a change in callback, date or action, or when H()
                    // returns the sentinel, and b0() stores the new one. The non-short-circuit |
                    // makes sure all three checks run every time.
                    boolean callbackChanged = composer.f(callback);
                    Date date = (Date) third;
                    boolean dateChanged = callbackChanged | composer.h(date);
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) fourth;
                    boolean inputsChanged = dateChanged | composer.f(action);
                    Object remembered = composer.H();
                    if (inputsChanged || remembered == empty) {
                        remembered = new TaskRunner(callback, date, action, 3);
                        composer.b0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    l3.b(text, ui.FoundationModifiers.clickable(paddedModifier, false, null, onClick, 7), textColor, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                }
                return unit;
            }
            case 2: {
                w0.o_2 composer = (w0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    // The column fills its parent, is inset by the PaddingValues in first, and has
                    // the ListScrollConnection in second attached as its nested-scroll connection.
                    androidx.compose.ui.Modifier scrollModifier = ui.FoundationModifiers.nestedScroll(layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxSize,
                            (androidx.compose.foundation.layout.PaddingValues) first), (ListScrollConnection) second, null);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
                    int keyHash = composer.P;
                    f0_2 localMap = composer.m();
                    androidx.compose.ui.Modifier materializedModifier = ui.ModifierMaterializer.materialize(scrollModifier, composer);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
                    // Emits the column node that holds the list.
                    composer.V();
                    // O chooses between creating a node from nodeFactory and calling e0(). Either
                    // way, the setters below then write the measure policy, the local map, the key
                    // hash and the modifier, before any children are emitted.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, columnPolicy, composer);
                    w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                    kotlin.jvm.functions.Function2 keyHashSetter = app.node.NodeSetters.setKeyHash;
                    // k0_2.q runs only when O is true or when H() returns something other than the
                    // keyHash captured from P, so an equal hash is left unwritten.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), keyHash)) {
                        k0_2.q(keyHash, composer, keyHash, keyHashSetter);
                    }
                    w0.d_2.U(app.node.NodeSetters.setModifier, materializedModifier, composer);
                    ListSource source = (ListSource) third;
                    // Items and selection are read from the ListSource on each composition, and
                    // the e0.B_2 in fourth is passed through unchanged.
                    ListContent.list(source.items(), source.selected(), (e0.B_2) fourth, composer, 0);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                w0.o_2 composer = (w0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier paddedModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.wrapContentSize(modifierCompanion,
                            null, 3), 0.0F, 0.0F, 0.0F, 16, 7);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.TOP_START, false);
                    int keyHash = composer.P;
                    f0_2 localMap = composer.m();
                    androidx.compose.ui.Modifier materializedModifier = ui.ModifierMaterializer.materialize(paddedModifier, composer);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
                    // Emits the box node that holds the action button.
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, boxPolicy, composer);
                    w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                    kotlin.jvm.functions.Function2 keyHashSetter = app.node.NodeSetters.setKeyHash;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), keyHash)) {
                        k0_2.q(keyHash, composer, keyHash, keyHashSetter);
                    }
                    w0.d_2.U(app.node.NodeSetters.setModifier, materializedModifier, composer);
                    String text = R6.b_2.M(2131952682, composer);
                    RouteSettings variant = ((ScreenConfig) first).colorVariant;
                    composer.R(-1746271574);
                    View.OnClickListener listener = (View.OnClickListener) second;
                    // The callback is rebuilt as a TaskRunner with selector 9 over the listener,
                    // composeView and textView. This happens when h() reports any of the three as
                    // changed or when the slot holds the sentinel.
                    boolean listenerChanged = composer.h(listener);
                    ComposeView composeView = (ComposeView) third;
                    boolean composeViewChanged = listenerChanged | composer.h(composeView);
                    TextView textView = (TextView) fourth;
                    boolean inputsChanged = composeViewChanged | composer.h(textView);
                    Object remembered = composer.H();
                    if (inputsChanged || remembered == empty) {
                        remembered = new TaskRunner(listener, composeView, textView, 9);
                        composer.b0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    // The button gets the bare Modifier.Companion, so the wrap-content padding
                    // above applies only to the enclosing box.
                    AppHelpers.actionButton(6, 0, modifierCompanion, variant, onClick, text, composer);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
