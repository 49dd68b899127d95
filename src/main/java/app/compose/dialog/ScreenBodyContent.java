/*
 * Provides two composable bodies that share one MutableState. Kind 0 shows a card section inside
 * an AnimatedVisibility that fades in and out over 250 ms, driven by a Boolean state. It also
 * passes a remembered VisibilityResetCoroutine, which sets that state to true when run, to
 * w0.d_2.f. Kind 1 emits a column layout node holding a text field whose value is a String state.
 * Edits reach the state through a kind 2 ValueFilterCallback, which stores new text only when the
 * supplied predicate accepts it.
 */
package app.compose.dialog;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.layout.MeasurePolicy;
import k0.a0_2;
import launch.ActivityLauncher;
import androidx.compose.ui.text.TextStyle;
import app.navigation2.RouteSettings;
import app.calendar.jobs.V2_2;
import app.calendar.jobs.h3_2;
import app.map.navigation.MapSheetTextContent;
import app.theme.ThemeAccess;
import app.ui.UiUtils;
import androidx.compose.runtime.MutableState;
import w0.f0_2;

public final class ScreenBodyContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object $first;
    public final int $number;
    public final Object $second;
    public final kotlin.Function $content;
    /**
     * Shared state: a Boolean visibility flag for kind 0 and the current String text for kind 1. A
     * value of the other type fails the casts in invoke.
     */
    public final MutableState $state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                w0.o_2 composer = (w0.o_2) obj;
                // Skip test on the two low bits: a mask of 2 with composer.y() true calls
                // composer.L(), while 3 or 0 goes on to the content.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    // Visibility follows $state. The content is a kind 1 CardSectionContent, so
                    // renderToggle is what runs inside the animated block.
                    ui.AnimatedVisibilities.AnimatedVisibility(((Boolean) this.$state.getValue()).booleanValue(), null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(250, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(250, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f), null, E0.i_2.b(1519345982, new CardSectionContent(this.$number, (ActivityLauncher) this.$first, (ActivityLauncher) this.$second, (androidx.compose.runtime.internal.ComposableLambda) this.$content, 1), composer), composer, 196608, 18);
                    composer.R(5004770);
                    // A new coroutine object is built only when composer.H() returns the w0.l_2.a
                    // marker, and it is then handed to composer.b0. Otherwise, whatever H()
                    // returned is cast to Function2 and used.
                    Object rememberedValue = composer.H();
                    if (rememberedValue == w0.l_2.a) {
                        rememberedValue = new VisibilityResetCoroutine(this.$state, null);
                        composer.b0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) rememberedValue;
                    composer.p(false);
                    w0.d_2.f(function2, unit, composer);
                }
                return unit;
            default:
                // Same two-low-bit skip test as kind 0. When it does not apply, a column node is
                // set up before the text field.
                w0.o_2 composer2 = (w0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.L();
                } else {
                    Modifier modifier = layout.LayoutModifiers.padding(androidx.compose.ui.Modifier.Companion, 0.0f, ThemeAccess.currentTheme(composer2).spacing.small, 0.0f, 0.0f, 13);
                    // The measure policy, compound key hash, composition local map and
                    // materialized modifier are all captured before the node is opened, so that
                    // the setters below can apply them to it.
                    MeasurePolicy align = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer2, 0);
                    int compoundKeyHash = composer2.P;
                    f0_2 compositionLocalMap = composer2.m();
                    Modifier materialize = ui.ModifierMaterializer.materialize(modifier, composer2);
                    // Emits the layout node that hosts the text field.
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
                    composer2.V();
                    // composer2.O picks between composer2.l(constructor), which receives the node
                    // constructor, and composer2.e0(). The setters below run in either case.
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.e0();
                    }
                    w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, align, composer2);
                    w0.d_2.U(app.node.NodeSetters.setLocalMap, compositionLocalMap, composer2);
                    kotlin.jvm.functions.Function2 f = app.node.NodeSetters.setKeyHash;
                    // The key-hash setter goes through UiUtils.restoreNode when composer2.O is
                    // true or when composer2.H() differs from the current hash as an Integer. For
                    // example, a stored 42 and a current hash of 42 skip it.
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.H(), Integer.valueOf(compoundKeyHash))) {
                        UiUtils.restoreNode(compoundKeyHash, composer2, compoundKeyHash, f);
                    }
                    w0.d_2.U(app.node.NodeSetters.setModifier, materialize, composer2);
                    // The field's value is the String held in $state; a non-String value there
                    // fails this cast.
                    String str = (String) this.$state.getValue();
                    V2_2 colors = ThemeAccess.currentTheme(composer2).colors.textFieldColors((RouteSettings) this.$first, composer2);
                    TextStyle textStyleValue = ThemeAccess.currentTheme(composer2).typography.label;
                    a0_2 listConfig = new a0_2(this.$number, 123);
                    composer2.R(1311351237);
                    composer2.p(false);
                    composer2.R(1311369719);
                    String str2 = (String) this.$second;
                    // The MapSheetTextContent lambda is built only for a non-null, non-empty
                    // $second. For null or "" the argument is null.
                    androidx.compose.runtime.internal.ComposableLambda composableLambda = str2 == null || str2.length() == 0 ? null : E0.i_2.b(-1532527328, new MapSheetTextContent(str2, 2), composer2);
                    composer2.p(false);
                    Modifier fillWidth = layout.LayoutModifiers.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    composer2.R(-1633490746);
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.$content;
                    // The change callback is rebuilt when composer2.f(function1) returns true or
                    // H() returns the w0.l_2.a marker. It uses $content as the predicate and
                    // $state as the target.
                    boolean changed = composer2.f(function1);
                    Object rememberedValue2 = composer2.H();
                    if (changed || rememberedValue2 == w0.l_2.a) {
                        rememberedValue2 = new ValueFilterCallback(function1, this.$state, 2);
                        composer2.b0(rememberedValue2);
                    }
                    composer2.p(false);
                    // The text field gets the filtered callback rather than $content, so rejected
                    // text leaves $state, and with it the value passed here, unchanged.
                    h3_2.a(str, (kotlin.jvm.functions.Function1) rememberedValue2, fillWidth, false, textStyleValue, null, composableLambda, null, false, null, listConfig, null, 0, 0, null, colors, composer2, 384, 0, 4159384);
                    // Comes after the text field, so the field is emitted between composer2.V()
                    // and this call.
                    composer2.p(true);
                }
                return unit;
        }
    }

    /**
     * Sets up kind 1. $first holds the route settings used for textFieldColors and $number feeds
     * a0_2. $second is the optional label string, $content the text predicate and $state the text.
     */
    public ScreenBodyContent(RouteSettings routeSettings, int i, String str, kotlin.jvm.functions.Function1 function1, MutableState mutableState) {
        this.kind = 1;
        this.$first = routeSettings;
        this.$number = i;
        this.$second = str;
        this.$content = function1;
        this.$state = mutableState;
    }

    /**
     * Sets up kind 0. $state is the Boolean visibility flag, and the index, both launchers and the
     * composable content go to the CardSectionContent.
     */
    public ScreenBodyContent(MutableState mutableState, int i, ActivityLauncher activityLauncher, ActivityLauncher activityLauncher2, androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        this.kind = 0;
        this.$state = mutableState;
        this.$number = i;
        this.$first = activityLauncher;
        this.$second = activityLauncher2;
        this.$content = composableLambda;
    }
}
