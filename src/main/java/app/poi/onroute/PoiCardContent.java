/*
 * Draws three kinds of POI UI from one Function3, chosen by variant: 0 lays the POIs out in a
 * horizontal row, 1 in a vertical column, and 2 draws the body of a single POI card. Variants 0
 * and 1 read the list from a Compose State, build a remembered click action per item and hand each
 * POI to PoiComposables.poiItem. Variant 2 receives one PoiAlongRoute, its icon and a direction
 * icon id through the second constructor, then draws a badge or icon, a direction arrow and a
 * formatted distance. Each node follows the composer's start, create-or-reuse, set and end
 * sequence, and every opened group is closed before returning.
 */
package app.poi.onroute;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import kotlin.Pair;
import kotlin.Unit;

import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import androidx.compose.ui.Alignment;

import androidx.compose.animation.AnimatedVisibilityScope;

import layout.Arrangements;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowPolicies;

import kotlin.jvm.functions.Function2;
import app.node.NodeSetters;
import androidx.compose.ui.node.ComposeUiNode;

import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposeUtils;
import runtime.EmptyMarker;
import runtime.LocalMap;
import androidx.compose.runtime.State;

import app.ui.UiUtils;

import app.theme.ThemeAccess;

import app.compose.MapScreensKt;

import widgets.Images;
import app.poi.onroute.PoiComposables;

import painters.DrawablePainters;

import app.model.Place;

import formatting.Formatters;

import strings.StringUtils;

import androidx.compose.ui.text.AnnotatedString;

import app.calendar.jobs.l3;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Intrinsics;

import layout.LayoutModifiers;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.text.SimpleDateFormat;
import java.util.List;

public final class PoiCardContent implements Function3 {
   /**
    * Selects the branch in invoke: 0 draws the row list, 1 the column list, and any other value
    * the card body.
    */
   public final int variant;
   /**
    * For variants 0 and 1, the number of items to draw; it must not exceed the list length, or
    * get(i) throws. For variant 2, the direction icon id.
    */
   public final int poiListSize;
   /**
    * Typed Object because it holds a PoiPanelController for the list variants and a PoiAlongRoute
    * for the card body.
    */
   public final Object controller;
   /**
    * For the list variants, a State whose value is a List of PoiAlongRoute; for the card body, a
    * nullable Drawable.
    */
   public final Object poiListState;

   /**
    * Constructor for the list variants; pass 0 or 1 as variant.
    */
   public PoiCardContent(int poiListSize, int variant, PoiPanelController controller, State poiListState) {
      this.variant = variant;
      this.poiListSize = poiListSize;
      this.controller = controller;
      this.poiListState = poiListState;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Sentinel the composer returns for a slot where nothing has been remembered yet.
      EmptyMarker empty = ComposerConstants.EMPTY;
      Unit result = Unit.INSTANCE;
      int poiListSize = this.poiListSize;
      Object poiListState = this.poiListState;
      Object controller = this.controller;
      switch (this.variant) {
         case 0: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
            Composer composer = (Composer) p2;
            ((Number) p3).intValue();
            // The receiver scope is only null-checked; the row does not otherwise use it.
            Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
            // Only the start edge is padded, by the theme's listStart spacing.
            Modifier modifier = LayoutModifiers.padding(Modifier.Companion, ThemeAccess.current(composer).spacing.listStart, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.HORIZONTAL_START, Alignments.TOP, composer, 0);
            // The key hash, local map and materialized modifier are captured before the node
            // starts, so they belong to this call site.
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 factory = NodeSetters.CONSTRUCTOR;
            // Starts a reusable node, then creates it on first composition or reuses the existing
            // node on recomposition.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            // Setters run in a fixed order: measure policy, composition locals, key hash, then
            // modifier.
            ComposeUtils.set(NodeSetters.SET_MEASURE_POLICY, rowPolicy, composer);
            ComposeUtils.set(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when the stored value differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(NodeSetters.SET_MODIFIER, materialized, composer);
            // This group wraps the loop, so a change in item count replaces the loop's contents as
            // one unit.
            composer.startReplaceGroup(-1800895727);
            // The loop bound is the captured size, not the live list length.
            for (int i = 0; i < poiListSize; i++) {
               State state = (State) poiListState;
               // The list is read from the State on each use, so the values reflect the state
               // during this composition.
               Place place = ((PoiAlongRoute) ((List) state.getValue()).get(i)).poiOnTrip.place;
               PoiPanelController panelController = (PoiPanelController) controller;
               // The place's categoryId selects the icon; null comes back when none exists for it.
               Drawable drawable = panelController.iconAt(place.categoryId);
               PoiAlongRoute poi = (PoiAlongRoute) ((List) state.getValue()).get(i);
               composer.startReplaceGroup(-1746271574);
               // Bitwise OR instead of || makes all three change checks run, so each one records
               // its input in the slot table.
               boolean changed = composer.changedInstance(panelController) | composer.changed(state) | composer.changedInt(i);
               Object remembered = composer.rememberedValue();
               // The click action is rebuilt only when the controller, state or index changed, or
               // when nothing is remembered yet; otherwise the stored instance is reused.
               if (changed || remembered == empty) {
                  // The action reads the list when clicked, so it opens whatever POI sits at index
                  // i at that moment.
                  remembered = new PoiDrawableAction(i, 0, panelController, state);
                  composer.updateRememberedValue(remembered);
               }
               Function0 onClick = (Function0) remembered;
               composer.endGroup(false);
               // Passing true here and false in the column variant is the only difference in the
               // poiItem call.
               PoiComposables.poiItem(true, drawable, poi, onClick, composer, 6);
            }
            // Closes the loop group, then the row node opened by startReusableNode.
            composer.endGroup(false);
            composer.endGroup(true);
            return result;
         }
         case 1: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
            Composer composer = (Composer) p2;
            ((Number) p3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
            // Only the bottom edge is padded, by the theme's listBottom spacing.
            Modifier modifier = LayoutModifiers.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, ThemeAccess.current(composer).spacing.listBottom, 7);
            // The column stacks items from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.VERTICAL_TOP, Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            ComposeUtils.set(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer);
            ComposeUtils.set(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(NodeSetters.SET_MODIFIER, materialized, composer);
            composer.startReplaceGroup(-548700624);
            for (int i = 0; i < poiListSize; i++) {
               State state = (State) poiListState;
               Place place = ((PoiAlongRoute) ((List) state.getValue()).get(i)).poiOnTrip.place;
               PoiPanelController panelController = (PoiPanelController) controller;
               Drawable drawable = panelController.iconAt(place.categoryId);
               PoiAlongRoute poi = (PoiAlongRoute) ((List) state.getValue()).get(i);
               composer.startReplaceGroup(-1746271574);
               boolean changed = composer.changedInstance(panelController) | composer.changed(state) | composer.changedInt(i);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // Variant 1 is passed on, but PoiDrawableAction handles variants 0 and 1 the
                  // same way.
                  remembered = new PoiDrawableAction(i, 1, panelController, state);
                  composer.updateRememberedValue(remembered);
               }
               Function0 onClick = (Function0) remembered;
               composer.endGroup(false);
               PoiComposables.poiItem(false, drawable, poi, onClick, composer, 6);
            }
            // Same closing order as the row: first the loop group, then the column node.
            composer.endGroup(false);
            composer.endGroup(true);
            return result;
         }
         default: {
            // Card body: controller holds the PoiAlongRoute, poiListState its icon, poiListSize the direction icon
            ColumnScope scope = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int changedFlags = ((Number) p3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$Card");
            // If the flag bits masked with 0x11 equal 16 and the composer reports skipping, the
            // body is skipped and the earlier output kept. For example, flags 0x10 can skip, while
            // 0x11 or 0x01 always recompose.
            if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier companion = Modifier.Companion;
               // The card row takes the theme's fixed cardWidth and cardHeight.
               Modifier cardModifier = LayoutModifiers.height(LayoutModifiers.width(companion,
                     ThemeAccess.current(composer).dimensions.cardWidth), ThemeAccess.current(composer).dimensions.cardHeight);
               Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
               // Row children are centred vertically.
               MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.HORIZONTAL_START, centerVertically, composer, 48);
               int keyHash = composer.compoundKeyHash;
               LocalMap localMap = composer.currentLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(cardModifier, composer);
               ComposeUiNode.Companion.getClass();
               Function0 factory = NodeSetters.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
               ComposeUtils.set(setMeasurePolicy, rowPolicy, composer);
               Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
               ComposeUtils.set(setLocalMap, localMap, composer);
               Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
               }
               Function2 setModifier = NodeSetters.SET_MODIFIER;
               ComposeUtils.set(setModifier, materialized, composer);
               PoiAlongRoute poi = (PoiAlongRoute) controller;
               String label = poi.waypointLabel;
               // A non-blank waypoint label replaces the category icon with the waypoint badge.
               if (label != null && !StringUtils.isBlank(label)) {
                  composer.startReplaceGroup(133858877);
                  PoiComposables.waypointBadge(poi, composer, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(133365822);
                  // The icon may be null; then nothing is drawn in its place and the row starts
                  // with the distance column.
                  Drawable drawable = (Drawable) poiListState;
                  if (drawable != null) {
                     // Draws a padded, square icon of the theme's iconSize, with "station" passed
                     // as its description.
                     Images.image(DrawablePainters.rememberPainter(drawable, composer), "station",
                           LayoutModifiers.height(LayoutModifiers.width(LayoutModifiers.padding(companion,
                           ThemeAccess.current(composer).spacing.iconPadding), ThemeAccess.current(composer).dimensions.iconSize), ThemeAccess.current(composer).dimensions.iconSize), null, null, 0.0F, null,
                           composer, 48, 120);
                  }
                  composer.endGroup(false);
               }
               // A second, nested node: a fixed-size column holding the direction arrow and the
               // distance text; it reuses the row's setters and factory.
               Modifier columnModifier = LayoutModifiers.height(LayoutModifiers.width(companion,
                     ThemeAccess.current(composer).dimensions.columnWidth), ThemeAccess.current(composer).dimensions.columnHeight);
               // Children are centred both vertically and horizontally.
               MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.aligned(0, centerVertically), Alignments.CENTER_HORIZONTALLY, composer, 54);
               int columnKeyHash = composer.compoundKeyHash;
               LocalMap columnLocalMap = composer.currentLocalMap();
               Modifier columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeUtils.set(setMeasurePolicy, columnPolicy, composer);
               ComposeUtils.set(setLocalMap, columnLocalMap, composer);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                  UiUtils.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }
               ComposeUtils.set(setModifier, columnMaterialized, composer);
               // The direction painter is chosen by poiListSize, which in this variant carries the
               // direction icon id.
               Images.image(MapScreensKt.directionPainter(poiListSize, composer), "direction",
                     LayoutModifiers.height(LayoutModifiers.width(LayoutModifiers.padding(companion,
                     0.0F, ThemeAccess.current(composer).spacing.directionTop, 0.0F, 0.0F, 13), ThemeAccess.current(composer).dimensions.directionIconSize), ThemeAccess.current(composer).dimensions.directionIconSize), null,
                     null, 0.0F, null, composer, 48, 120);
               SimpleDateFormat dateFormat = Formatters.DATE_FORMAT;
               // Resources come from the composition's local context and are needed for the unit
               // strings.
               Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
               Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
               // The accent colour is passed to formatValue to style the number.
               long accentColor = ThemeAccess.current(composer).colors.accentToken.value;
               double distance = poi.distanceToSplit;
               AnnotatedString distanceText;
               // NaN and negative distances skip both branches and produce empty text.
               if (!Double.isNaN(distance) && !(distance < 0.0)) {
                  // Distances below 3 are split into a step and an amount, and the amount is
                  // rounded down to a multiple of the step. For example, a pair of 50 and 730
                  // gives 730 - 730 % 50 = 700.
                  if (distance < 3.0F) {
                     Pair split = Formatters.splitDistance(distance);
                     int step = ((Number) split.getFirst()).intValue();
                     int amount = ((Number) split.getSecond()).intValue();
                     // The unit label for the small-distance branch comes from a string resource.
                     String unitName = resources.getString(2131952559);
                     Intrinsics.checkNotNullExpressionValue(unitName, "getString(...)");
                     distanceText = Formatters.formatValue(accentColor, String.valueOf(amount - amount % step), unitName);
                  } else {
                     String unitName = resources.getString(2131952296);
                     Intrinsics.checkNotNullExpressionValue(unitName, "getString(...)");
                     // From 3 upward the value is truncated, not rounded, so 12.9 prints as 12.
                     distanceText = Formatters.formatValue(accentColor, String.valueOf((int) distance), unitName);
                  }
               } else {
                  // An empty annotated string keeps the text node in place with no content.
                  AnnotatedString.Builder builder = new AnnotatedString.Builder(0);
                  builder.append("");
                  distanceText = builder.toAnnotatedString();
               }
               // The distance is drawn bold in the theme's text colour.
               l3.c(distanceText, companion, ThemeAccess.current(composer).colors.text, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, null, composer,
                     196656, 0, 262104);
               // Closes the column node, then the row node, in reverse order of opening.
               composer.endGroup(true);
               composer.endGroup(true);
            }
            return result;
         }
      }
   }

   /**
    * Card-body constructor: fixes variant to 2 and stores the POI, its nullable icon and the
    * direction icon id in the shared fields.
    */
   public PoiCardContent(PoiAlongRoute poi, Drawable icon, int directionIcon) {
      this.variant = 2;
      this.controller = poi;
      this.poiListState = icon;
      this.poiListSize = directionIcon;
   }
}
