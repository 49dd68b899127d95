/*
 * Provides the bodies of several composable content lambdas that take three arguments. The
 * constructor fixes `kind` and four captured values, and `invoke` picks the body from `kind`. Kind
 * 0 fills a sticky list header: it emits a box layout node whose modifier reports its placement to
 * a remembered setter, then runs the captured composable with the captured entry. Kind 1 receives
 * padding values and builds a sheet layout whose size provider is remembered against the theme's
 * sheet offset and the sheet controller. Any other kind lays out a padded column that holds an
 * Android view, plus a placeholder box while loading is in progress.
 */
package app.ui;

import app.navigation.SegmentResult;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import app.dashboard.DashboardComposables;
import app.favourites.ui.DpSizeProvider;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.util.BitmapPool;
import lists.ListState;
import loading.LoadingModifiers;
import location.LocationUtils;
import map.controls.MapControls;
import androidx.compose.ui.layout.MeasurePolicy;
import shapes.Shapes;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import app.node.NodeSetters;
import plugins.ApiInterceptor;
import app.presenter.PlacesScreen;
import app.map.panel.RankingEntry;
import runtime.ComposerCore;
import runtime.ComposerDefaults;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.NodeUpdater;
import runtime.SnapshotState;
import runtime.StateHandle;
import androidx.compose.ui.graphics.Shape;
import app.map.navigation.SheetController;
import app.di.SwipeDismissConnection;
import app.theme.ThemeAccess;
import ui.Alignments;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;

public final class PaddedContentLambda implements Function3 {

    // Selects which of the merged composable bodies runs.
    public final int kind;
    /**
     * Kind 0 reads this as the base `Modifier`, kind 1 as the `SheetController`, and the default
     * kind as the `MapControls` passed to the view factory.
     */
    public final Object first;
    /**
     * Kind 0 reads this as the `StateHandle` that its placement setter writes to, kind 1 as the
     * `SwipeDismissConnection`, and the default kind as the `SegmentResult` whose `loading` state
     * shows or hides the placeholder.
     */
    public final Object second;
    /**
     * Kind 0 reads this as the `ComposableLambda` run inside the box, kind 1 as the
     * `PlacesScreen`, and the default kind as the `BitmapPool` given to the view factory.
     */
    public final Object third;
    /**
     * Kind 0 reads this as the `RankingEntry` passed to the content lambda, kind 1 as the
     * `ListState`, and the default kind as the `String` handed to the view factory.
     */
    public final Object fourth;

    /**
     * The four captured values come first and the kind comes last, so `new PaddedContentLambda(a,
     * b, c, d, 2)` stores `a` to `d` in `first` to `fourth` and selects the default body.
     */
    public PaddedContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                ComposerCore composer = (ComposerCore) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$stickyHeader");
                // The body is skipped only when the flags masked with 17 equal 16 and the composer
                // reports it may skip. Otherwise the whole node is emitted again.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    // This group has no change keys, so the setter is built only the first time,
                    // when the slot still holds the empty marker. Later recompositions reuse that
                    // same instance.
                    Object obj4 = composer.rememberedValue();
                    if (obj4 == ComposerDefaults.EMPTY) {
                        obj4 = new FloatValueSetter((StateHandle) second, 1);
                        composer.updateRememberedValue(obj4);
                    }
                    Function1 function1 = (Function1) obj4;
                    composer.endGroup(false);
                    // The remembered setter is attached with `onPlaced` to the captured base
                    // modifier, so each placement of the header is passed to it.
                    Modifier then = androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced((Modifier) first, function1);
                    MeasurePolicy columnMeasurePolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                    int i = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier then2 = ModifierMaterializer.materialize(then, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 method = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(method);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, columnMeasurePolicy, composer);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, localMap, composer);
                    Function2 keyHashSetter = NodeSetters.SET_KEY_HASH;
                    // The key hash is pushed to the node only on insertion or when the remembered
                    // value differs from the current compound key hash. This avoids a node update
                    // on every pass.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        UiUtils.restoreNode(i, composer, i, keyHashSetter);
                    }
                    // The materialized modifier is set last, after the measure policy and locals,
                    // following the same order as the default kind's column.
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, then2, composer);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    ((ComposableLambda) third).invoke(boxScope, (RankingEntry) fourth, null, composer.real, 390);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            case 1:
                PaddingValues paddingValues = (PaddingValues) obj;
                ComposerCore composer2 = (ComposerCore) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // When bits 1–2 of the flags are clear, the padding's change state is unknown, so
                // `changed` adds 4 (changed) or 2 (unchanged). For example, flags 16 with
                // unchanged padding give 18, 18 & 19 = 18, and the body is skipped if the composer
                // is skipping. Changed padding gives 20, which fails the test, so the body runs.
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.changed(paddingValues) ? 4 : 2) : intValue2) & 19) == 18 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The sheet offset is read from the current theme on each pass. A new offset
                    // makes `changed(px)` true and rebuilds the size provider.
                    float px = ThemeAccess.current(composer2).dimensions.sheetOffset;
                    composer2.startReplaceGroup(-1633490746);
                    boolean c = composer2.changed(px);
                    SheetController sheetController = (SheetController) first;
                    boolean h = c | composer2.changedInstance(sheetController);
                    Object obj5 = composer2.rememberedValue();
                    // The provider is rebuilt when the offset changes by value or the controller
                    // changes by instance. Otherwise the remembered one is reused.
                    if (h || obj5 == ComposerDefaults.EMPTY) {
                        obj5 = new DpSizeProvider(px, sheetController, 2);
                        composer2.updateRememberedValue(obj5);
                    }
                    Function0 dpSizeProvider = (Function0) obj5;
                    composer2.endGroup(false);
                    // The sheet content is remembered under a fixed key and captures the padding,
                    // swipe connection, screen and list state. The trailing 48 is passed as the
                    // change flags of `sheetLayout`.
                    LocationUtils.sheetLayout(dpSizeProvider, ComposableLambdas.remember(-718890212, new DashboardComposables(paddingValues, (SwipeDismissConnection) second, (PlacesScreen) third, (ListState) fourth, 2), composer2), composer2, 48);
                }
                return Unit.INSTANCE;
            default:
                PaddingValues paddingValues2 = (PaddingValues) obj;
                ComposerCore composer3 = (ComposerCore) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues2, "contentPadding");
                // This uses the same change-flag test as kind 1, applied to the content padding
                // argument.
                if ((((intValue3 & 6) == 0 ? intValue3 | (composer3.changed(paddingValues2) ? 4 : 2) : intValue3) & 19) == 18 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Only the outer column is padded. The view and placeholder inside it are
                    // sized from `fillMaxSize` without extra padding.
                    Modifier paddedModifier = layout.LayoutModifiers.padding(Modifier.Companion, paddingValues2);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer3, 0);
                    int i2 = composer3.compoundKeyHash;
                    LocalMap currentCompositeKeyHash = composer3.currentLocalMap();
                    Modifier then3 = ModifierMaterializer.materialize(paddedModifier, composer3);
                    ComposeUiNode.Companion.getClass();
                    Function0 method2 = NodeSetters.CONSTRUCTOR;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(method2);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer3);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, currentCompositeKeyHash, composer3);
                    Function2 keyHashSetter2 = NodeSetters.SET_KEY_HASH;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i2))) {
                        UiUtils.restoreNode(i2, composer3, i2, keyHashSetter2);
                    }
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, then3, composer3);
                    // The same fill-size modifier is the base for both the Android view and the
                    // loading placeholder, so the placeholder covers the view's area.
                    androidx.compose.ui.Modifier fillModifier = layout.LayoutModifiers.fillMaxSize;
                    // The shadow is applied before the background, and both use the rectangle
                    // shape. The shadow elevation comes from the theme's medium spacing.
                    Modifier background = shapes.Shapes.shadow(fillModifier, ThemeAccess.current(composer3).spacing.medium, RectangleShapeKt.getRectangleShape());
                    Modifier background3 = ui.FoundationModifiers.background(background, ThemeAccess.current(composer3).colors.background, RectangleShapeKt.getRectangleShape());
                    composer3.startReplaceGroup(-1224400529);
                    MapControls mapControls = (MapControls) first;
                    // The view factory depends on all four captured values. `MapControls` and
                    // `BitmapPool` are compared by instance, while the segment result and string
                    // use `changed`. A change in any one of them builds a new factory.
                    boolean h2 = composer3.changedInstance(mapControls);
                    SegmentResult segmentResultViewModelState = (SegmentResult) second;
                    boolean f = composer3.changed(segmentResultViewModelState) | h2;
                    BitmapPool bitmapPool = (BitmapPool) third;
                    boolean h3 = composer3.changedInstance(bitmapPool) | f;
                    String str = (String) fourth;
                    boolean f2 = composer3.changed(str) | h3;
                    Object obj6 = composer3.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    if (f2 || obj6 == empty) {
                        ViewFactoryLambda viewFactory = new ViewFactoryLambda(mapControls, segmentResultViewModelState, bitmapPool, str, 5);
                        composer3.updateRememberedValue(viewFactory);
                        obj6 = viewFactory;
                    }
                    Function1 update = (Function1) obj6;
                    // The release callback sits in its own group with no keys, so it is created
                    // only when the slot is empty and is then reused.
                    Object obj7 = UiUtils.restartReplaceGroup(1849434622, composer3, false);
                    if (obj7 == empty) {
                        obj7 = new ApiInterceptor(22);
                        composer3.updateRememberedValue(obj7);
                    }
                    Function1 release = (Function1) obj7;
                    composer3.endGroup(false);
                    // The Android view gets the shadowed background modifier, the update callback
                    // remembered above and the release callback.
                    ui.AndroidViews.AndroidView(384, 0, background3, update, release, composer3);
                    composer3.startReplaceGroup(-826192089);
                    // Reading the snapshot state here ties this group to the loading flag, so the
                    // placeholder appears or disappears on recomposition when the flag flips.
                    if ((Boolean) ((SnapshotState) segmentResultViewModelState.loading).getValue()) {
                        // The placeholder box is inset by 16 inside the shadowed fill area and
                        // drawn with the theme's small rounded corners.
                        BoxPolicies.box(LoadingModifiers.placeholder(layout.LayoutModifiers.padding(shapes.Shapes.shadow(fillModifier, ThemeAccess.current(composer3).spacing.medium, RectangleShapeKt.getRectangleShape()), 16), shapes.Shapes.rounded(ThemeAccess.current(composer3).corners.small), composer3, 0), composer3, 0);
                    }
                    composer3.endGroup(false);
                    composer3.endGroup(true);
                }
                return Unit.INSTANCE;
        }
    }
}
