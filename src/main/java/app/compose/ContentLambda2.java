/*
 * Runs one of several Compose UI bodies behind a single Function3 type. Each instance holds three
 * captured values and an integer kind. invoke casts its call arguments (a layout scope or padding,
 * the composer, and a changed-bits integer) and runs the body that kind selects. The bodies are a
 * fade-in control, a map card that branches on the card's subtype, a list page, two
 * pull-to-refresh indicators, a nickname dialog with input and buttons, a screen with two
 * sections, and a title bar with settings and help icons. Callbacks built inside a body are kept
 * through the composer and rebuilt only when an object they capture reports a change. Which type
 * sits in arg0, arg1 and arg2 depends on kind, so construction must match the casts of the chosen
 * case.
 */
package app.compose;

import app.activity.jobs.SwitchLambda;
import app.map.StepDispatcher;
import buttons.DialogButtons;
import cards.CardBodyLambda;
import controls.FadeControls;
import details.DetailRows;
import fields.FieldLambda;
import filters.FilterState;
import nickname.NicknameAddPresenter;
import items.ItemPage;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.ScreenLayout;
import lists.ListContent;
import mapcard.CardContentLambda;
import mapcard.MeasurePolicyLambda;
import app.compose.SemanticsLambda;
import model.MapCardContent;
import model.MapCardDetails;
import model.MapCardEmpty;
import model.MapCardInteractive;
import model.MapCardPreview;
import app.route5.WarningsViewModel;
import pages.PageMode;
import overlays.OverlayLambda;
import app.navigation2.RouteSettings;
import previews.PreviewLambda;
import app.presenter.FavouritesCallbacks;
import shared.LayoutLambda;
import shared.SectionLambda;
import app.theme.FloatingIconHost;
import app.theme.AppTheme;
import titleactions.TitleActionLambda;
import titlebar.TitleBarActions;
import app.ui.UiEventHandler;
import app.ui.UiUtils;
import viewmodel.DetailViewModel;
import viewmodel.ListViewModel;

import app.calendar.jobs.V2_2;
import app.calendar.jobs.Z2_2;
import app.calendar.jobs.h3_2;
import app.calendar.jobs.l3;

/**
 * Composable content lambdas with three captured values; {@code kind} selects which body runs.
 */
public final class ContentLambda2 implements Function3 {
    /**
     * Set once at construction and never changed. Values 0 to 6 select a named case in invoke, and
     * any other value, negative ones included, runs the default title-bar body.
     */
    public final int kind;
    /**
     * First captured value, with a type that depends on kind. It is the modifier for kind 0, the
     * card content for kind 1, the item page for kind 2, a view model for kinds 3 and 4, the
     * dialog model for kind 5, a String for kind 6, and the nullable settings icon id for the
     * default case.
     */
    public final Object arg0;
    /**
     * Second captured value. For kinds 3, 4 and 5 it is a MutableState whose value is read as
     * RouteSettings to pick theme colours. For kind 1 it is the primary card callback, and in the
     * default case it is the RouteSettings itself.
     */
    public final Object arg1;
    /**
     * Third captured value. It is the PullToRefreshState for kinds 3 and 4, the DetailViewModel
     * used by the dismiss action for kind 5, the controller for kind 0, and the TitleBarActions in
     * the default case.
     */
    public final Object arg2;

    /**
     * Stores the three values in the order given. They must already have the types the selected
     * case casts them to, because a mismatch only shows up as a ClassCastException when invoke
     * reaches that cast.
     */
    public ContentLambda2(Object first, Object second, Object third, int kindValue) {
        this.kind = kindValue;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
    }

    /**
     * Takes the scope, composer and changed bits as plain Objects and casts them per kind. It
     * always returns Unit.INSTANCE, except in case 1, which throws when the card content matches
     * none of its four expected forms.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // Each case compares the value read through composer.H() with this object. A match means
        // no callback or state holder has been stored yet, so the code builds one and passes it to
        // b0.
        w0.P_2 empty = w0.l_2.a;
        androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals once. Each case reads first, second and third from
        // these locals under its own casts.
        Object second = this.arg1;
        Object first = this.arg0;
        Object third = this.arg2;
        // Only case 6 reads this. It is the bit value OR-ed into changed when composer.f reports
        // the padding argument as unchanged; the other cases write the literal 2 in the same
        // place.
        int unchanged = 2;
        // Kinds 0 to 6 each have a case. Every other int value falls through to the default body,
        // so an out-of-range kind never fails here; it fails later, at that body's casts.
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) scope;
                    w0.o_2 composer = (w0.o_2) composerObject;
                    ((Number) changedObject).intValue();
                    // Throws a NullPointerException that names the receiver when the scope is
                    // null. This happens before any call is made on the composer.
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$DefaultAnimatedFadeInOutVisibility");
                    composer.R(5004770);
                    WarningsViewModel controller = (WarningsViewModel) third;
                    // composer.h is asked about the controller on every pass, even when a callback
                    // is already stored.
                    boolean controllerChanged = composer.h(controller);
                    Object rememberedClick = composer.H();
                    // On the first pass the stored value equals empty, so a click lambda is built.
                    // It is rebuilt whenever composer.h reports the controller as changed, so the
                    // callback never keeps an earlier controller.
                    if (controllerChanged || rememberedClick == empty) {
                        rememberedClick = new ClickLambda(controller, 2);
                        composer.b0(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    composer.p(false);
                    // first is cast to the Modifier and second to the MutableState. The third
                    // argument is passed as null, and the last argument is 0.
                    FadeControls.content((androidx.compose.ui.Modifier) first, (androidx.compose.runtime.MutableState) second, null, onClick, composer, 0);
                    return unit;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scope;
                    w0.o_2 composer = (w0.o_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "$this$MapCard");
                    // 0x11 is 17, which covers bits 0 and 4. The test holds only when bit 4 is set
                    // and bit 0 is clear. Example: with changed = 16, 16 & 17 = 16, so if
                    // composer.y() is also true the card is skipped via L(). With changed = 17 the
                    // result is 17 and the card is composed.
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.L();
                    } else {
                        composer.R(1849434622);
                        // No key is checked here, so the StepDispatcher block is built only on the
                        // first pass and reused after that. Only the DslConstraintSet that wraps
                        // it is created anew on each call.
                        Object rememberedBlock = composer.H();
                        if (rememberedBlock == empty) {
                            rememberedBlock = new StepDispatcher(23);
                            composer.b0(rememberedBlock);
                        }
                        Function1 constraintBlock = (Function1) rememberedBlock;
                        composer.p(false);
                        // Because a new set is built on every call, composer.f sees a fresh
                        // instance each pass in the policy change checks of both constraint
                        // branches.
                        androidx.constraintlayout.compose.DslConstraintSet constraintSet = new androidx.constraintlayout.compose.DslConstraintSet(constraintBlock, null);
                        MapCardContent content = (MapCardContent) first;
                        // The card subtypes are tested in order: Interactive, Details, Preview,
                        // and then the Empty singleton by equality. Any other value reaches the
                        // throw at the end of this chain.
                        boolean interactive = content instanceof MapCardInteractive;
                        androidx.compose.ui.Alignment topStart = ui.Alignments.TOP_START;
                        // With neverEqualPolicy, every write to a state built with it counts as a
                        // change, even when the same Unit value is written again.
                        androidx.compose.runtime.SnapshotMutationPolicy neverEqual = androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy();
                        androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
                        // An interactive card fills the available size and lays out its body
                        // through a constraint measure policy. Only this branch passes the primary
                        // and secondary callbacks from second and third on to its content lambdas.
                        if (interactive) {
                            composer.R(-634657319);
                            androidx.compose.ui.Modifier fillModifier = layout.LayoutModifiers.fillMaxSize(layout.LayoutModifiers.fillMaxWidth(companion,
                                    1.0F), 1.0F);
                            composer.R(-1998673515);
                            Object rememberedCounter = composer.H();
                            if (rememberedCounter == empty) {
                                rememberedCounter = w0.d_2.L(0L);
                                composer.b0(rememberedCounter);
                            }
                            w0.a0_2 counter = (w0.a0_2) rememberedCounter;
                            Object rememberedTracker = composer.H();
                            if (rememberedTracker == empty) {
                                // The tracker holds Unit and is created once. It is passed to the
                                // measure policy in both sub-branches, and to the content lambda
                                // as well in the unscaled one.
                                rememberedTracker = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(unit, neverEqual);
                                composer.b0(rememberedTracker);
                            }
                            androidx.compose.runtime.MutableState contentTracker = (androidx.compose.runtime.MutableState) rememberedTracker;
                            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.k(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                            Object rememberedMeasurer = composer.H();
                            if (rememberedMeasurer == empty) {
                                // The Measurer is built from the density read at the first pass
                                // and then kept. Its construction is not keyed on density, so
                                // later passes reuse the same instance.
                                rememberedMeasurer = new androidx.constraintlayout.compose.Measurer(density);
                                composer.b0(rememberedMeasurer);
                            }
                            androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) rememberedMeasurer;
                            // The non-short-circuit | makes all three composer calls run on every
                            // pass. The policy is rebuilt when the measurer, the constraint set or
                            // the constant 257 is reported changed.
                            boolean policyChanged = composer.h(measurer) | composer.f(constraintSet) | composer.d(257);
                            Object rememberedPolicy = composer.H();
                            if (policyChanged || rememberedPolicy == empty) {
                                rememberedPolicy = new MeasurePolicyLambda(contentTracker, measurer, constraintSet, 1);
                                composer.b0(rememberedPolicy);
                            }
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) rememberedPolicy;
                            measurer.getClass();
                            // A NaN forced scale factor selects the plain branch. Any other value
                            // wraps the layout in an extra box node and applies the factor to the
                            // layout's modifier.
                            boolean unscaled = Float.isNaN(measurer.getForcedScaleFactor());
                            // The primary and secondary callbacks come from second and third and
                            // are passed only to this branch's content lambdas.
                            Function0 onPrimary = (Function0) second;
                            Function0 onSecondary = (Function0) third;
                            if (!unscaled) {
                                composer.R(-1997256040);
                                // The scale is applied to fillModifier, and the result goes to the
                                // inner constraint layout. The outer box node gets only the bare
                                // companion modifier, top-start aligned.
                                androidx.compose.ui.Modifier scaledModifier = Ff.I_2.b0(fillModifier, measurer.getForcedScaleFactor());
                                androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.BoxPolicies.boxMeasurePolicy(topStart, false);
                                // composer.P is read before the node is opened. The same value is
                                // later compared with the stored one and passed to
                                // updateCompositeKeyHash.
                                int keyHash = composer.P;
                                w0.f0_2 localMap = composer.m();
                                androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(companion, composer);
                                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                                kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
                                composer.V();
                                // When composer.O is true, a node is created through the shared
                                // constructor factory. Otherwise composer.e0() is called and no
                                // factory is used.
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.e0();
                                }
                                // After the node step, the measure policy, the local map, the key
                                // hash and the modifier are applied in that order. The same
                                // sequence is repeated for every node opened in this class.
                                w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, boxPolicy, composer);
                                w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                                kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
                                // The key-hash setter runs on the creation path, or when the
                                // stored value differs from keyHash. When the two are equal it is
                                // skipped.
                                if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                                    UiUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                                }
                                w0.d_2.U(app.node.NodeSetters.setModifier, materialized, composer);
                                boolean measurerChanged = composer.h(measurer);
                                Object rememberedSemantics = composer.H();
                                if (measurerChanged || rememberedSemantics == empty) {
                                    // SemanticsLambda kinds 4 and 5 serve the interactive card's
                                    // scaled and unscaled sub-branches, and the preview card uses
                                    // kinds 2 and 3. Each is rebuilt when composer.h reports the
                                    // measurer as changed.
                                    rememberedSemantics = new SemanticsLambda(measurer, 4);
                                    composer.b0(rememberedSemantics);
                                }
                                // The card body is laid out by the constraint measure policy from
                                // above, not by the box policy, which only wraps it. Its content
                                // lambda receives the card and both callbacks.
                                e1.Z_2.a(n1.m.a(scaledModifier, false, (Function1) rememberedSemantics),
                                        E0.i_2.b(1131308473, new CardBodyLambda(content, onPrimary, onSecondary, 1), composer),
                                        measurePolicy, composer, 48);
                                // This p(true) follows the box node opened with V() above. The
                                // unscaled branch opens no box node, so it has only the single
                                // p(false).
                                composer.p(true);
                                composer.p(false);
                            } else {
                                composer.R(-1996827620);
                                boolean measurerChanged = composer.h(measurer);
                                Object rememberedSemantics = composer.H();
                                if (measurerChanged || rememberedSemantics == empty) {
                                    rememberedSemantics = new SemanticsLambda(measurer, 5);
                                    composer.b0(rememberedSemantics);
                                }
                                // Unlike the scaled path, this content lambda also receives the
                                // tracker state, and fillModifier goes to the layout directly,
                                // with no wrapping box.
                                e1.Z_2.a(n1.m.a(fillModifier, false, (Function1) rememberedSemantics),
                                        E0.i_2.b(-207512644, new CardContentLambda(contentTracker, content, onPrimary, onSecondary, 0),
                                                composer),
                                        measurePolicy, composer, 48);
                                composer.p(false);
                            }
                            // These two p(false) calls come after the two R calls made at the
                            // start of the branch. The Preview branch ends with the same pair.
                            composer.p(false);
                            composer.p(false);
                        } else if (content instanceof MapCardDetails) {
                            composer.R(-633771029);
                            // The details card fills the box after padding. It builds no
                            // constraint set use, measurer or tracker; it is a plain row node.
                            androidx.compose.ui.Modifier rowModifier = layout.LayoutModifiers.fillMaxSize(layout.LayoutModifiers.fillMaxWidth(layout.LayoutModifiers.padding(companion,
                                    0.0F, 0.0F, 18, 0.0F, 11), 1.0F), 1.0F);
                            // SPACE_BETWEEN with vertical centring places the icon, a 10-wide
                            // spacer and the text block across the row.
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(layout.Arrangements.SPACE_BETWEEN, ui.Alignments.CENTER_VERTICALLY, composer, 54);
                            int keyHash = composer.P;
                            w0.f0_2 localMap = composer.m();
                            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(rowModifier, composer);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
                            composer.V();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.e0();
                            }
                            w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, rowPolicy, composer);
                            w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                            kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
                            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                                UiUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            w0.d_2.U(app.node.NodeSetters.setModifier, materialized, composer);
                            // The cast is safe at this point because the instanceof test above has
                            // already matched MapCardDetails.
                            MapCardDetails details = (MapCardDetails) content;
                            // The icon painter is loaded from the card's iconRes and drawn with
                            // iconTint. The 0 is passed as the last painterResource argument.
                            DetailRows.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(details.iconRes, composer.real, 0), details.iconTint, composer, 0);
                            layout.Spacers.spacer(layout.LayoutModifiers.width(companion, 10), composer);
                            Integer badge = details.badge;
                            String title = details.title;
                            String subtitle = details.subtitle;
                            String description = details.description;
                            // Title, label, subtitle, description and the badge are passed to
                            // DetailRows.texts in that order.
                            DetailRows.texts(title, details.label, subtitle, description, badge, composer, 0);
                            // This p(true) follows the row node opened with V(), and the p(false)
                            // after it comes after the R(-633771029) call that began the branch.
                            composer.p(true);
                            composer.p(false);
                        } else if (content instanceof MapCardPreview) {
                            composer.R(-632837495);
                            androidx.compose.ui.Modifier fillModifier = layout.LayoutModifiers.fillMaxSize(layout.LayoutModifiers.fillMaxWidth(companion,
                                    1.0F), 1.0F);
                            composer.R(-1998673515);
                            Object rememberedCounter = composer.H();
                            if (rememberedCounter == empty) {
                                rememberedCounter = w0.d_2.L(0L);
                                composer.b0(rememberedCounter);
                            }
                            w0.a0_2 counter = (w0.a0_2) rememberedCounter;
                            Object rememberedTracker = composer.H();
                            if (rememberedTracker == empty) {
                                rememberedTracker = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(unit, neverEqual);
                                composer.b0(rememberedTracker);
                            }
                            androidx.compose.runtime.MutableState contentTracker = (androidx.compose.runtime.MutableState) rememberedTracker;
                            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.k(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                            Object rememberedMeasurer = composer.H();
                            if (rememberedMeasurer == empty) {
                                rememberedMeasurer = new androidx.constraintlayout.compose.Measurer(density);
                                composer.b0(rememberedMeasurer);
                            }
                            androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) rememberedMeasurer;
                            // The same three-part check as the interactive branch. All three calls
                            // run because of the non-short-circuit |.
                            boolean policyChanged = composer.h(measurer) | composer.f(constraintSet) | composer.d(257);
                            Object rememberedPolicy = composer.H();
                            if (policyChanged || rememberedPolicy == empty) {
                                rememberedPolicy = new MeasurePolicyLambda(contentTracker, measurer, constraintSet, 0);
                                composer.b0(rememberedPolicy);
                            }
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) rememberedPolicy;
                            measurer.getClass();
                            // The NaN test works as in the interactive branch, and the same group
                            // keys -1997256040 and -1996827620 are used for its two sides.
                            if (!Float.isNaN(measurer.getForcedScaleFactor())) {
                                composer.R(-1997256040);
                                androidx.compose.ui.Modifier scaledModifier = Ff.I_2.b0(fillModifier, measurer.getForcedScaleFactor());
                                androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.BoxPolicies.boxMeasurePolicy(topStart, false);
                                int keyHash = composer.P;
                                w0.f0_2 localMap = composer.m();
                                androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(companion, composer);
                                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                                kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
                                composer.V();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.e0();
                                }
                                w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, boxPolicy, composer);
                                w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                                kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
                                if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                                    UiUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                                }
                                w0.d_2.U(app.node.NodeSetters.setModifier, materialized, composer);
                                boolean measurerChanged = composer.h(measurer);
                                Object rememberedSemantics = composer.H();
                                if (measurerChanged || rememberedSemantics == empty) {
                                    rememberedSemantics = new SemanticsLambda(measurer, 2);
                                    composer.b0(rememberedSemantics);
                                }
                                e1.Z_2.a(n1.m.a(scaledModifier, false, (Function1) rememberedSemantics),
                                        E0.i_2.b(1131308473, new PreviewLambda(content, 7), composer),
                                        measurePolicy, composer, 48);
                                composer.p(true);
                                composer.p(false);
                            } else {
                                composer.R(-1996827620);
                                boolean measurerChanged = composer.h(measurer);
                                Object rememberedSemantics = composer.H();
                                if (measurerChanged || rememberedSemantics == empty) {
                                    rememberedSemantics = new SemanticsLambda(measurer, 3);
                                    composer.b0(rememberedSemantics);
                                }
                                e1.Z_2.a(n1.m.a(fillModifier, false, (Function1) rememberedSemantics),
                                        E0.i_2.b(-207512644, new OverlayLambda(contentTracker, content), composer),
                                        measurePolicy, composer, 48);
                                composer.p(false);
                            }
                            composer.p(false);
                            composer.p(false);
                        } else {
                            // Empty cards produce only an R and p(false) pair and draw nothing. A
                            // value that is none of the four calls p(false) and then throws
                            // NoWhenBranchMatchedException out of invoke.
                            if (!Intrinsics.areEqual(content, MapCardEmpty.INSTANCE)) {
                                composer.R(1919189667);
                                composer.p(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.R(-631848967);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.foundation.layout.PaddingValues contentPadding = (androidx.compose.foundation.layout.PaddingValues) scope;
                    w0.o_2 composer = (w0.o_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    // When bits 1 and 2 (mask 6) are both clear, the padding is checked with
                    // composer.f and 4 or 2 is OR-ed in. Example: changed = 16 with f false gives
                    // 18. Then 18 & 0x13 (19) = 18, so the list is skipped when y() is true.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(contentPadding) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && composer.y()) {
                        composer.L();
                    } else {
                        // 0xe keeps bits 1 to 3, which carry the padding's state bits, and 0xc00
                        // sets bits 10 and 11. Example: changed = 18 gives 18 & 14 = 2, and 2 |
                        // 3072 = 3074.
                        int flags = changed & 0xe | 0xc00;
                        // The fourth argument is passed as null. first is the page, second is the
                        // filter state, and third is the callback.
                        ListContent.content(contentPadding, (ItemPage) first, (FilterState) second, null, (Function0) third,
                                composer, flags);
                    }
                    return unit;
                }
            case 3:
                {
                    androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scope;
                    w0.o_2 composer = (w0.o_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                    // This is the case 2 change test folded into one expression. The receiver
                    // BoxScope is checked with composer.f only when bits 1 and 2 are clear.
                    if ((((changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.y()) {
                        composer.L();
                    } else {
                        androidx.compose.material3.pulltorefresh.PullToRefreshDefaults refreshDefaults = androidx.compose.material3.pulltorefresh.PullToRefreshDefaults.INSTANCE;
                        // The indicator is aligned to the top centre of the pull-to-refresh box.
                        androidx.compose.ui.Modifier indicatorModifier = boxScope.align(modifierCompanion, ui.Alignments.TOP_CENTER);
                        // Refreshing is read straight from the list view model's state. Unboxing
                        // the Boolean throws a NullPointerException if the state holds null.
                        boolean refreshing = (Boolean) ((ListViewModel) first).isRefreshing.getValue();
                        long containerColor = AppTheme.values(composer).colors.backgroundColor;
                        // The indicator colour is the primary colour for the RouteSettings held in
                        // second at this pass. A new variant value therefore changes the colour on
                        // the next composition.
                        long indicatorColor = AppTheme.values(composer).colors.forVariant((RouteSettings) ((androidx.compose.runtime.MutableState) second).getValue()).primary;
                        // Both refresh cases pass 0.0F and the trailing 0 and 32. Only the
                        // refreshing flag differs between them.
                        RefreshIndicators.indicator((androidx.compose.material3.pulltorefresh.PullToRefreshState) third, refreshing, indicatorModifier, containerColor, indicatorColor, 0.0F,
                                composer, 0, 32);
                    }
                    return unit;
                }
            case 4:
                {
                    androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scope;
                    w0.o_2 composer = (w0.o_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                    if ((((changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.y()) {
                        composer.L();
                    } else {
                        androidx.compose.material3.pulltorefresh.PullToRefreshDefaults refreshDefaults = androidx.compose.material3.pulltorefresh.PullToRefreshDefaults.INSTANCE;
                        androidx.compose.ui.Modifier indicatorModifier = boxScope.align(modifierCompanion, ui.Alignments.TOP_CENTER);
                        DetailViewModel viewModel = (DetailViewModel) first;
                        // Unlike case 3, refreshing is true only when canRefresh() allows it.
                        // Because && short-circuits, isRefreshing is not read when canRefresh()
                        // returns false.
                        boolean refreshing = viewModel.canRefresh() && (Boolean) viewModel.isRefreshing.getValue();
                        long containerColor = AppTheme.values(composer).colors.backgroundColor;
                        long indicatorColor = AppTheme.values(composer).colors.forVariant((RouteSettings) ((androidx.compose.runtime.MutableState) second).getValue()).primary;
                        RefreshIndicators.indicator((androidx.compose.material3.pulltorefresh.PullToRefreshState) third, refreshing, indicatorModifier, containerColor, indicatorColor, 0.0F,
                                composer, 0, 32);
                    }
                    return unit;
                }
            case 5:
                {
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                    w0.o_2 composer = (w0.o_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$NeBasicDialog");
                    // This is the same skip test as case 1. With bit 4 set, bit 0 clear and
                    // composer.y() true, the whole dialog body is skipped.
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.L();
                    } else {
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangementTop = layout.Arrangements.START;
                        // spacingLarge separates the outer column's children: the title, the input
                        // column and the button column. All of them are centred horizontally.
                        float spacing = AppTheme.values(composer).dimens.spacingLarge;
                        androidx.compose.ui.Alignment.Vertical centerAlignment = ui.Alignments.TOP;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = layout.Arrangements.spacedBy(spacing, centerAlignment);
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = ui.Alignments.CENTER_HORIZONTALLY;
                        androidx.compose.ui.Modifier paddedModifier = layout.LayoutModifiers.padding(0.0F,
                                AppTheme.values(composer).dimens.spacingLarge, 1, modifierCompanion);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(columnSpacing, horizontalAlignment, composer, 48);
                        // Three nodes are opened with V() in this case: this outer column, the
                        // inner input column and the button column. Each one repeats the key-hash
                        // read, factory choice and setter sequence.
                        int keyHash = composer.P;
                        w0.f0_2 localMap = composer.m();
                        androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(paddedModifier, composer);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        // The four setters are held in locals here because the inner column and
                        // the button column reuse them later in this case.
                        kotlin.jvm.functions.Function2 setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy;
                        w0.d_2.U(setMeasurePolicy, columnPolicy, composer);
                        kotlin.jvm.functions.Function2 setLocalMap = app.node.NodeSetters.setLocalMap;
                        w0.d_2.U(setLocalMap, localMap, composer);
                        kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                            UiUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = app.node.NodeSetters.setModifier;
                        w0.d_2.U(setModifier, materialized, composer);
                        String title = R6.b_2.M(2131953798, composer);
                        androidx.compose.ui.text.TextStyle titleStyle = AppTheme.values(composer).typography.titleStyle;
                        // The title is drawn in textColor with titleStyle, and TextAlignment(3) is
                        // converted to a TextAlign. The other arguments are passed as zeros and
                        // nulls.
                        l3.b(title, null, AppTheme.values(composer).colors.textColor, 0L, null, null, 0L, new textstyle.TextAlignment(3).toTextAlign(), 0L,
                                0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = layout.Arrangements.spacedBy(AppTheme.values(composer).dimens.spacingLarge, centerAlignment);
                        androidx.compose.ui.Alignment.Horizontal rowAlignment = ui.Alignments.START;
                        float smallSpacing = AppTheme.values(composer).dimens.spacingSmall;
                        androidx.compose.ui.Modifier rowModifier = layout.LayoutModifiers.padding(modifierCompanion,
                                AppTheme.values(composer).dimens.spacingLarge, smallSpacing);
                        // The inner block is also laid out by columnMeasurePolicy. It is
                        // start-aligned, with spacingLarge between the prefix label and the text
                        // field, and padded by spacingLarge and spacingSmall.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = layout.ColumnPolicies.columnMeasurePolicy(rowSpacing, rowAlignment, composer, 48);
                        int rowKeyHash = composer.P;
                        w0.f0_2 rowLocalMap = composer.m();
                        androidx.compose.ui.Modifier rowMaterialized = ui.ModifierMaterializer.materialize(rowModifier, composer);
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(setMeasurePolicy, rowPolicy, composer);
                        w0.d_2.U(setLocalMap, rowLocalMap, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.H(), rowKeyHash)) {
                            UiUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        w0.d_2.U(setModifier, rowMaterialized, composer);
                        composer.R(1849434622);
                        Object rememberedWidth = composer.H();
                        if (rememberedWidth == empty) {
                            // The width state starts at 0 dp and is created once. Under
                            // structuralEqualityPolicy, writing an equal Dp value does not count
                            // as a change.
                            rememberedWidth = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(units.UnitBoxes.dp(0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composer.b0(rememberedWidth);
                        }
                        androidx.compose.runtime.MutableState prefixWidth = (androidx.compose.runtime.MutableState) rememberedWidth;
                        composer.p(false);
                        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.k(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                        String prefix = R6.b_2.M(2131952857, composer);
                        androidx.compose.ui.text.TextStyle prefixStyle = AppTheme.values(composer).typography.prefixStyle;
                        long prefixFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                        long prefixColor = AppTheme.values(composer).colors.textColor;
                        // The prefix label's width is read from prefixWidth on every pass, so the
                        // label stays 0 dp wide until that state holds another value. The label is
                        // drawn at 18 sp.
                        l3.b(prefix, layout.LayoutModifiers.width(modifierCompanion, ((androidx.compose.ui.unit.Dp) prefixWidth.getValue()).getValue()),
                                prefixColor, 0L, null, null, 0L, new textstyle.TextAlignment(3).toTextAlign(), prefixFontSize, 0, false, 0, 0, null, prefixStyle,
                                composer, 0, 6, 63992);
                        NicknameAddPresenter dialogModel = (NicknameAddPresenter) first;
                        String text = (String) dialogModel.text.getValue();
                        androidx.compose.runtime.MutableState loadingState = dialogModel.isLoading;
                        // The field is enabled only while isLoading is false. The same loading
                        // state is later passed to the submit button.
                        boolean enabled = !(Boolean) loadingState.getValue();
                        boolean hasError = (Boolean) dialogModel.hasError.getValue();
                        androidx.compose.ui.text.TextStyle inputStyle = AppTheme.values(composer).typography.inputStyle;
                        composer.R(-1633490746);
                        boolean densityChanged = composer.f(density);
                        Object rememberedPositioned = composer.H();
                        // The size callback captures density and prefixWidth. It is rebuilt only
                        // when composer.f reports the density as changed, and prefixWidth always
                        // comes from the same stored slot.
                        if (densityChanged || rememberedPositioned == empty) {
                            rememberedPositioned = new LayoutLambda(density, prefixWidth, 6);
                            composer.b0(rememberedPositioned);
                        }
                        Function1 onPositioned = (Function1) rememberedPositioned;
                        composer.p(false);
                        // onSizeChanged hands the text field's new IntSize to that callback each
                        // time the field's measured size changes.
                        androidx.compose.ui.Modifier fieldModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifierCompanion, onPositioned);
                        Z2_2 textFieldDefaults = Z2_2.a;
                        long focusedText = AppTheme.values(composer).colors.textColor;
                        long unfocusedText = AppTheme.values(composer).colors.textColor;
                        long disabledText = AppTheme.values(composer).colors.textColor;
                        FloatingIconHost colors = AppTheme.values(composer).colors;
                        androidx.compose.runtime.MutableState variantState = (androidx.compose.runtime.MutableState) second;
                        // Only the focused indicator follows the route variant. Text colours and
                        // the unfocused and disabled indicators all use textColor, containers use
                        // the scheme's surface, and the error indicator and error placeholder use
                        // its error colour.
                        long focusedIndicator = colors.forVariant((RouteSettings) variantState.getValue()).indicator;
                        long unfocusedIndicator = AppTheme.values(composer).colors.textColor;
                        long disabledIndicator = AppTheme.values(composer).colors.textColor;
                        androidx.compose.material3.ColorScheme errorIndicatorScheme = AppTheme.values(composer).colors.colorScheme;
                        androidx.compose.material3.ColorScheme focusedContainerScheme = AppTheme.values(composer).colors.colorScheme;
                        androidx.compose.material3.ColorScheme unfocusedContainerScheme = AppTheme.values(composer).colors.colorScheme;
                        androidx.compose.material3.ColorScheme disabledContainerScheme = AppTheme.values(composer).colors.colorScheme;
                        androidx.compose.material3.ColorScheme errorContainerScheme = AppTheme.values(composer).colors.colorScheme;
                        androidx.compose.material3.ColorScheme errorPlaceholderScheme = AppTheme.values(composer).colors.colorScheme;
                        long focusedPlaceholder = AppTheme.values(composer).colors.secondaryTextColor;
                        long unfocusedPlaceholder = AppTheme.values(composer).colors.secondaryTextColor;
                        V2_2 textFieldColors = Z2_2.c(focusedText, unfocusedText, disabledText, 0L, app.calendar.jobs.ColorSchemes.surface(focusedContainerScheme),
                                app.calendar.jobs.ColorSchemes.surface(unfocusedContainerScheme), app.calendar.jobs.ColorSchemes.surface(disabledContainerScheme), app.calendar.jobs.ColorSchemes.surface(errorContainerScheme), 0L, 0L, null,
                                focusedIndicator, unfocusedIndicator, disabledIndicator, app.calendar.jobs.ColorSchemes.error(errorIndicatorScheme), 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, focusedPlaceholder, unfocusedPlaceholder, app.calendar.jobs.ColorSchemes.error(errorPlaceholderScheme), composer,
                                2147452680, 4084);
                        composer.R(5004770);
                        boolean modelChanged = composer.h(dialogModel);
                        Object rememberedOnChange = composer.H();
                        // The text-change handler, UiEventHandler kind 4, is rebuilt whenever the
                        // dialog model changes. Edits are therefore always sent to the model
                        // currently held in first.
                        if (modelChanged || rememberedOnChange == empty) {
                            rememberedOnChange = new UiEventHandler(dialogModel, 4);
                            composer.b0(rememberedOnChange);
                        }
                        Function1 onTextChange = (Function1) rememberedOnChange;
                        composer.p(false);
                        // The field receives two content lambdas, FieldLambda over the variant
                        // state and ScreenContentLambda kind 5 over the dialog model. hasError
                        // sets its error flag and enabled follows the loading state.
                        h3_2.a(text, onTextChange, fieldModifier, enabled, inputStyle,
                                E0.i_2.b(-1976415417, new FieldLambda(variantState, 0), composer), null,
                                E0.i_2.b(1698616218, new ScreenContentLambda(dialogModel, 5), composer), hasError, null, null,
                                null, 0, 0, null, textFieldColors, composer, 1572864, 384, 4181904);
                        // This p(true) comes after the prefix label and the text field, which are
                        // the children of the inner column.
                        composer.p(true);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical buttonSpacing = layout.Arrangements.spacedBy(AppTheme.values(composer).dimens.spacingSmall, centerAlignment);
                        androidx.compose.ui.Modifier buttonRowModifier = layout.LayoutModifiers.intrinsicWidth(modifierCompanion);
                        androidx.compose.ui.layout.MeasurePolicy buttonPolicy = layout.ColumnPolicies.columnMeasurePolicy(buttonSpacing, horizontalAlignment, composer, 48);
                        int buttonKeyHash = composer.P;
                        w0.f0_2 buttonLocalMap = composer.m();
                        androidx.compose.ui.Modifier buttonMaterialized = ui.ModifierMaterializer.materialize(buttonRowModifier, composer);
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(setMeasurePolicy, buttonPolicy, composer);
                        w0.d_2.U(setLocalMap, buttonLocalMap, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.H(), buttonKeyHash)) {
                            UiUtils.updateCompositeKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
                        }
                        w0.d_2.U(setModifier, buttonMaterialized, composer);
                        androidx.compose.ui.Modifier submitModifier = layout.LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        composer.R(5004770);
                        boolean submitChanged = composer.h(dialogModel);
                        Object rememberedSubmit = composer.H();
                        if (submitChanged || rememberedSubmit == empty) {
                            // Submit is SwitchLambda kind 7 over the dialog model. primaryButton
                            // also receives the current variant and the loading flag, so the
                            // button reflects the dialog's load state on each pass.
                            rememberedSubmit = new SwitchLambda(dialogModel, 7);
                            composer.b0(rememberedSubmit);
                        }
                        Function0 onSubmit = (Function0) rememberedSubmit;
                        composer.p(false);
                        DialogButtons.primaryButton(submitModifier, true, onSubmit, R6.b_2.M(2131953343, composer),
                                (RouteSettings) variantState.getValue(), (Boolean) loadingState.getValue(), null, composer, 54, 64);
                        androidx.compose.ui.Modifier dismissModifier = layout.LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        composer.R(-1633490746);
                        boolean dismissModelChanged = composer.h(dialogModel);
                        DetailViewModel viewModel = (DetailViewModel) third;
                        // The | makes composer.h run for both the dialog model and the view model
                        // on every pass. Dismiss is rebuilt when either one reports a change,
                        // because ActionLambda 26 captures both.
                        boolean dismissChanged = dismissModelChanged | composer.h(viewModel);
                        Object rememberedDismiss = composer.H();
                        if (dismissChanged || rememberedDismiss == empty) {
                            rememberedDismiss = new ActionLambda(26, dialogModel, viewModel);
                            composer.b0(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composer.p(false);
                        String dismissLabel = R6.b_2.M(2131951825, composer);
                        // The dismiss button takes the variant from second and its label from a
                        // string resource. Its modifier fills the width, like the submit button's.
                        DialogButtons.secondaryButton(6, 0, dismissModifier, (RouteSettings) variantState.getValue(), onDismiss, dismissLabel,
                                composer);
                        // The first p(true) here follows the dismiss button in the button column.
                        // The second, the final step of this case, follows the outer column's last
                        // child.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 6:
                {
                    androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) scope;
                    w0.o_2 composer = (w0.o_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    // Same test as case 2, except that the local unchanged (2) is OR-ed in when
                    // composer.f reports the padding as unchanged.
                    if ((((changed & 6) == 0 ? changed | (composer.f(paddingValues) ? 4 : unchanged) : changed) & 0x13) == 18
                            && composer.y()) {
                        composer.L();
                    } else {
                        FavouritesCallbacks actions;
                        // One FavouritesCallbacks instance is shared by both sections.
                        // SectionLambda kind 4 also receives the String in first, and kind 5
                        // receives the PageMode in third; the padding from the scope is applied to
                        // the layout.
                        ScreenLayout.content(layout.LayoutModifiers.padding(modifierCompanion, paddingValues),
                                E0.i_2.b(-307447057, new SectionLambda(4, (String) first, actions = (FavouritesCallbacks) second), composer),
                                E0.i_2.b(-1726771088, new SectionLambda(5, actions, (PageMode) third), composer), composer, 432);
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                    w0.o_2 composer = (w0.o_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$NeScreenTitle");
                    // Same skip test as case 1: bit 4 set and bit 0 clear, together with
                    // composer.y(), skips the title row.
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.L();
                    } else {
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangementTop = layout.Arrangements.START;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = layout.Arrangements.spacedBy(AppTheme.values(composer).dimens.spacingLarge);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = ui.Alignments.CENTER_VERTICALLY;
                        androidx.compose.ui.Modifier wrappedModifier = layout.LayoutModifiers.wrapContentSize(layout.LayoutModifiers.intrinsicHeight(modifierCompanion,
                                2), null, 3);
                        // The row is wrapped to content size, given intrinsic height, and padded
                        // by spacingLarge, with spacingLarge between the icons and vertical
                        // centring.
                        androidx.compose.ui.Modifier rowModifier = layout.LayoutModifiers.padding(AppTheme.values(composer).dimens.spacingLarge,
                                0.0F, 2, wrappedModifier);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(rowSpacing, verticalAlignment, composer, 48);
                        int keyHash = composer.P;
                        w0.f0_2 localMap = composer.m();
                        androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(rowModifier, composer);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, rowPolicy, composer);
                        w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                        kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                            UiUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        w0.d_2.U(app.node.NodeSetters.setModifier, materialized, composer);
                        composer.R(-221642380);
                        // Both icons share the Fit content scale, the variant's icon tint, a
                        // padding of 1 and a 24 by 24 size.
                        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
                        androidx.compose.ui.graphics.ColorFilter.Companion colorFilters = androidx.compose.ui.graphics.ColorFilter.Companion;
                        TitleBarActions actions = (TitleBarActions) third;
                        Integer settingsIcon = (Integer) first;
                        RouteSettings variant = (RouteSettings) second;
                        // The settings icon is optional. With a null id nothing is drawn and no
                        // click lambda is built, and the help icon follows directly.
                        if (settingsIcon != null) {
                            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(settingsIcon, composer.real, 0);
                            long tint = AppTheme.values(composer).colors.forVariant(variant).icon;
                            androidx.compose.ui.graphics.ColorFilter colorFilter = graphics.Graphics.tint(tint, 5);
                            androidx.compose.ui.Modifier iconModifier = layout.LayoutModifiers.padding(modifierCompanion, 1);
                            float iconSize = 24;
                            androidx.compose.ui.Modifier sizedModifier = layout.LayoutModifiers.height(layout.LayoutModifiers.width(iconModifier,
                                    iconSize), iconSize);
                            composer.R(5004770);
                            boolean actionsChanged = composer.h(actions);
                            Object rememberedClick = composer.H();
                            if (actionsChanged || rememberedClick == empty) {
                                // TitleActionLambda kind 1 serves the settings icon and kind 2 the
                                // help icon. Both capture the same actions object and are rebuilt
                                // when composer.h reports it as changed.
                                rememberedClick = new TitleActionLambda(actions, 1);
                                composer.b0(rememberedClick);
                            }
                            Function0 onSettings = (Function0) rememberedClick;
                            composer.p(false);
                            // The content descriptions are fixed English strings. For both icons,
                            // clickable is called with false, a null second argument and 7.
                            ji.d_2.k(painter, "Settings button", ui.FoundationModifiers.clickable(sizedModifier, false, null, onSettings, 7),
                                    null, contentScale, 0.0F, colorFilter, composer, 24624, 40);
                        }
                        // This p(false) runs whether or not the settings icon was drawn, and it
                        // comes after the R(-221642380) call above.
                        composer.p(false);
                        // The help icon is always drawn from a fixed resource id, passing 6 rather
                        // than 0 as the last painterResource argument.
                        androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231240, composer.real, 6);
                        long tint = AppTheme.values(composer).colors.forVariant(variant).icon;
                        androidx.compose.ui.graphics.ColorFilter colorFilter = graphics.Graphics.tint(tint, 5);
                        androidx.compose.ui.Modifier iconModifier = layout.LayoutModifiers.padding(modifierCompanion, 1);
                        float iconSize = 24;
                        androidx.compose.ui.Modifier sizedModifier = layout.LayoutModifiers.height(layout.LayoutModifiers.width(iconModifier,
                                iconSize), iconSize);
                        composer.R(5004770);
                        boolean actionsChanged = composer.h(actions);
                        Object rememberedClick = composer.H();
                        if (actionsChanged || rememberedClick == empty) {
                            rememberedClick = new TitleActionLambda(actions, 2);
                            composer.b0(rememberedClick);
                        }
                        Function0 onHelp = (Function0) rememberedClick;
                        composer.p(false);
                        ji.d_2.k(painter, "Help button", ui.FoundationModifiers.clickable(sizedModifier, false, null, onHelp, 7), null,
                                contentScale, 0.0F, colorFilter, composer, 24624, 40);
                        // This p(true) comes after the row node opened with V() and both of its
                        // icons.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * A typed form of the first constructor. refreshState goes to arg2 and variantState to arg1,
     * matching cases 3 and 4, where second is read as the variant state and third as the refresh
     * state.
     */
    public ContentLambda2(Object first, androidx.compose.material3.pulltorefresh.PullToRefreshState refreshState, androidx.compose.runtime.MutableState variantState, int kindValue) {
        this.kind = kindValue;
        this.arg0 = first;
        this.arg2 = refreshState;
        this.arg1 = variantState;
    }
}
