/*
 * Renders single items of lazy lists and grids, picking one of five branches by switchId. Each
 * branch first merges item-scope and index bits into the flags, reads the item at the given index
 * from items, and casts owner to the collaborator that branch needs. Four branches delegate the
 * item to a helper renderer. Branch 1 builds a clickable card itself: a box node wrapping a row
 * with an image and a column of three text lines. The column and row sit in that box, and each is
 * opened and configured the same way.
 */
package app.compose.lambdas;

import app.dashboard.DashboardViewModel2;
import app.dashboard.OfferData;
import app.debug.DebugLog;
import app.favourites.RouteListItemModel;
import app.favourites.SelectableFavouriteListItemModel;
import app.favourites.TargetSyviBexListItemModel;
import app.images.Registry;
import app.map.panel.HistoricalRankingListItem;
import app.map.panel.RankingViewController;
import app.dashboard.ui.RankingScreens;
import app.dashboard.ui.AppUtils;
import app.theme.ThemeAccess;
import features.FeatureIterator;
import app.ui.UiUtils;
import app.widgets.AnimatedVisibilityHelper;

import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import app.calendar.jobs.l3;

import w0.L0_2;
import w0.f0_2;

public final class ItemContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {

    /**
     * Read by index in every branch with no bounds check, so index must lie inside the list.
     * Branch 3 also needs it to be a SnapshotStateList.
     */
    public final List items;
    /**
     * Cast per branch: DashboardViewModel2 in 0, RankingViewController in 1, MutableState of
     * Boolean in 2, and Painter in 3 and the default.
     */
    public final Object owner;
    /**
     * Any value outside 0 to 3 falls through to the route-row default branch.
     */
    public final int switchId;

    public ItemContentLambda(List items, Object owner, int switchId) {
        super(4);
        this.switchId = switchId;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        // The empty Modifier that branches 0 and 1 chain their layout modifiers onto.
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        switch (switchId) {
            case 0: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                w0.o_2 composer = (w0.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Bits 4/2 are filled from f(itemScope) only when neither is set yet, and bits
                // 32/16 from d(index) likewise. Example: incoming 0 with both calls false yields 2
                // | 16 = 18.
                if ((flags & 6) == 0) {
                    flags |= composer.f(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // Masking with 147 keeps bits 128, 16, 2 and 1; only the exact pattern 146
                // (128+16+2) lets y() decide whether to bypass. Example: incoming 128 with f and d
                // false gives 146, so y() decides. If f returns true the flags become 148, and 148
                // & 147 = 144, so the item always renders.
                if ((flags & 147) != 146 || !composer.y()) {
                    // Grid branch: the offer at index is drawn filling its cell, with the view
                    // model as owner.
                    OfferData details = (OfferData) items.get(index);
                    composer.R(-1467522001);
                    AnimatedVisibilityHelper.renderOfferItem(layout.LayoutModifiers.fillMaxSize(modifier, 1.0f), (DashboardViewModel2) owner, details, composer, 6);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                w0.o_2 composer = (w0.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if ((flags & 147) != 146 || !composer.y()) {
                    HistoricalRankingListItem item = (HistoricalRankingListItem) items.get(index);
                    composer.R(1928549202);
                    // The card modifier is wrap-content height, then full width, then the theme
                    // card shadow with a rounded card shape, then the surface colour clipped to
                    // the same rounded shape.
                    androidx.compose.ui.Modifier cardBackground = ui.FoundationModifiers.background(Registry.shadow(layout.LayoutModifiers.fillMaxWidth(layout.LayoutModifiers.wrapContentHeight(modifier, 3), 1.0f), ThemeAccess.get(composer).shadows.card, shapes.Shapes.rounded(ThemeAccess.get(composer).shapes.card), 0L, 28), ThemeAccess.get(composer).colors.surface, shapes.Shapes.rounded(ThemeAccess.get(composer).shapes.card));
                    composer.R(-1633490746);
                    RankingViewController rankingViewController = (RankingViewController) owner;
                    // Uses non-short-circuit | so both h(controller) and f(item) are always
                    // called, even when the first already reports a change.
                    boolean changed = composer.h(rankingViewController) | composer.f(item);
                    Object remembered = composer.H();
                    // The click handler is rebuilt only when controller or item changed, or when
                    // H() returned the w0.l_2.a marker. Otherwise the object returned by H() is
                    // reused as the Function0.
                    if (changed || remembered == w0.l_2.a) {
                        int kind = 3;
                        // Kind 3 selects the behaviour inside ActivityBindingBase; the handler
                        // captures both the controller and the clicked item.
                        remembered = new ActivityBindingBase(kind, rankingViewController, item);
                        composer.b0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    androidx.compose.ui.Modifier clickableCard = ui.FoundationModifiers.clickable(cardBackground, false, null, onClick, 7);
                    // Box node: top-start alignment and the clickable card modifier. Its key hash
                    // is read from P before any children are emitted.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.TOP_START, false);
                    int boxKeyHash = composer.P;
                    f0_2 boxLocals = composer.m();
                    androidx.compose.ui.Modifier boxModifier = ui.ModifierMaterializer.materialize(clickableCard, composer);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
                    composer.V();
                    // When O is true the node is created through nodeFactory via l(). Otherwise
                    // e0() is called, and the setters below are applied in both cases.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy;
                    w0.d_2.U(setMeasurePolicy, boxPolicy, composer);
                    kotlin.jvm.functions.Function2 setLocals = app.node.NodeSetters.setLocalMap;
                    w0.d_2.U(setLocals, boxLocals, composer);
                    kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
                    // The key hash setter runs only when O is true or the value returned by H()
                    // differs from the hash read above. This same test guards the row and column
                    // nodes.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), boxKeyHash)) {
                        UiUtils.restoreNode(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = app.node.NodeSetters.setModifier;
                    w0.d_2.U(setModifier, boxModifier, composer);
                    androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = layout.Arrangements.START;
                    // Row node: children spaced 24 apart and centred both horizontally and
                    // vertically, full width, padded by the theme card padding.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = layout.Arrangements.spacedBy(24, ui.Alignments.CENTER_HORIZONTALLY);
                    androidx.compose.ui.Alignment.Vertical rowAlignment = ui.Alignments.CENTER_VERTICALLY;
                    androidx.compose.ui.Modifier rowModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxWidth(layout.LayoutModifiers.wrapContentHeight(modifier, 3), 1.0f), ThemeAccess.get(composer).spacing.cardPadding);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
                    int rowKeyHash = composer.P;
                    f0_2 rowLocals = composer.m();
                    androidx.compose.ui.Modifier rowMaterialized = ui.ModifierMaterializer.materialize(rowModifier, composer);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    w0.d_2.U(setMeasurePolicy, rowPolicy, composer);
                    w0.d_2.U(setLocals, rowLocals, composer);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), rowKeyHash)) {
                        UiUtils.restoreNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    w0.d_2.U(setModifier, rowMaterialized, composer);
                    // The image URL is resolved first, then drawn at 52 by 52 with a 44 by 44
                    // second size and a fixed drawable resource as the other image argument.
                    String imageSource = Registry.resolveImage(item.imageUrl, composer);
                    float imageSize = 52;
                    Registry.RemoteImage(imageSource, 2131231598, widgets.UiComponents.packFloatPair(imageSize, imageSize), widgets.UiComponents.packFloatPair(44, 44), composer, 3504);
                    // Column node: spaced by the theme item spacing, start-aligned, using the
                    // fillMaxSize element as its modifier.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = layout.Arrangements.spacedBy(ThemeAccess.get(composer).spacing.itemSpacing, ui.Alignments.TOP);
                    androidx.compose.ui.Alignment.Horizontal columnAlignment = ui.Alignments.START;
                    androidx.compose.ui.Modifier fillElement = layout.LayoutModifiers.fillMaxSize;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 48);
                    int columnKeyHash = composer.P;
                    f0_2 columnLocals = composer.m();
                    androidx.compose.ui.Modifier columnMaterialized = ui.ModifierMaterializer.materialize(fillElement, composer);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    w0.d_2.U(setMeasurePolicy, columnPolicy, composer);
                    w0.d_2.U(setLocals, columnLocals, composer);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), columnKeyHash)) {
                        UiUtils.restoreNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    w0.d_2.U(setModifier, columnMaterialized, composer);
                    androidx.compose.ui.text.TextStyle titleStyle = ThemeAccess.get(composer).typography.title;
                    long titleColor = ThemeAccess.get(composer).colors.onSurface;
                    // Title line shows the item name in the title style and onSurface colour. The
                    // last argument 65530 differs from the 64506 used by the two body lines, which
                    // also pass a 20sp line height.
                    l3.b(item.name, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    androidx.compose.ui.text.TextStyle subtitleStyle = ThemeAccess.get(composer).typography.body;
                    long subtitleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                    long subtitleColor = ThemeAccess.get(composer).colors.onSurface;
                    // Second line shows the item duration in the body style.
                    l3.b(item.duration, null, subtitleColor, 0L, null, null, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, subtitleStyle, composer, 0, 6, 64506);
                    // Third line is a fixed string resource, not item data, so it is the same for
                    // every item.
                    String label = FeatureIterator.stringResource(2131953690, composer);
                    androidx.compose.ui.text.TextStyle labelStyle = ThemeAccess.get(composer).typography.body;
                    long labelLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                    l3.b(label, null, ThemeAccess.get(composer).colors.onSurface, 0L, null, null, 0L, null, labelLineHeight, 0, false, 0, 0, null, labelStyle, composer, 0, 6, 64506);
                    // Three p(true) calls follow the three V() node openings (column, row, box),
                    // and the final p(false) follows the R(1928549202) at the top of this branch.
                    // Adding or removing a node above changes these counts.
                    composer.p(true);
                    composer.p(true);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                w0.o_2 composer = (w0.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if ((flags & 147) != 146 || !composer.y()) {
                    TargetSyviBexListItemModel targetSyviBexListItemModel = (TargetSyviBexListItemModel) items.get(index);
                    composer.R(207257700);
                    // The drawAttention value goes through w0.d_2.v, and its current Boolean is
                    // read twice below.
                    L0_2 attentionState = w0.d_2.v(targetSyviBexListItemModel.drawAttention, composer, 0);
                    // Whenever this item's attention value is false, the shared owner flag is set
                    // to false. This code never sets it back to true, so one such item turns
                    // highlighting off for the items composed after it.
                    if (!((Boolean) attentionState.getValue()).booleanValue()) {
                        ((androidx.compose.runtime.MutableState) owner).setValue(Boolean.FALSE);
                    }
                    boolean highlighted = ((Boolean) attentionState.getValue()).booleanValue();
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) owner;
                    // Highlighted only when both the item's attention value and the shared flag
                    // are true. Example: attention true with flag true gives true; attention true
                    // with flag false gives false.
                    if (!highlighted || !((Boolean) mutableState.getValue()).booleanValue()) {
                        highlighted = false;
                    }
                    // Passes composer.real rather than composer, as branch 3 does too.
                    AppUtils.ThemedSurface(targetSyviBexListItemModel, highlighted, composer.real, 0);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                w0.o_2 composer = (w0.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if ((flags & 147) != 146 || !composer.y()) {
                    // Here the list is cast to androidx.compose.runtime.snapshots.SnapshotStateList before reading, so this case needs items of
                    // that type, not just any List.
                    SelectableFavouriteListItemModel model = (SelectableFavouriteListItemModel) ((androidx.compose.runtime.snapshots.SnapshotStateList) items).get(index);
                    composer.R(-1896280125);
                    // Each favourite is drawn with the shared Painter held in owner.
                    RankingScreens.SelectableFavouriteItem(model, (androidx.compose.ui.graphics.painter.Painter) owner, composer.real, 0);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                w0.o_2 composer = (w0.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if ((flags & 147) != 146 || !composer.y()) {
                    // Default branch: each route row gets the same Painter from owner, and no
                    // other collaborator is read.
                    RouteListItemModel routeModel = (RouteListItemModel) items.get(index);
                    composer.R(-1376935099);
                    views.ViewUtils.renderItemRow(routeModel, (androidx.compose.ui.graphics.painter.Painter) owner, composer, 0);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
