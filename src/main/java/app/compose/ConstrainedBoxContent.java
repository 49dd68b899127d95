/*
 * Composable slot content for a BoxWithConstraints that lays out the main map screen from boolean
 * flags fixed at construction and from the shared view model. It may first emit a debug view and a
 * loading or placeholder section. It then emits a width-filling box that reports size changes and
 * holds the map view and a top-end column with header and qualifiers. Last comes a full-height
 * column whose weighted spacer pushes banners, warnings, overlays and the bottom bar toward the
 * bottom. The counter listener feeds both the size-change handler and the dashboard content, and
 * the retry action is rebuilt whenever the warnings view model instance changes.
 */
package app.compose;

import ui.ModifierMaterializer;

import layout.BoxPolicies;
import layout.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.Arrangements;
import androidx.compose.ui.Alignment;

import app.node.NodeSetters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ConstrainedBoxContent implements kotlin.jvm.functions.Function3 {
   public final boolean showTitle;
   public final boolean showSubtitle;
   public final boolean showIcon;
   public final boolean showLoading;
   public final viewmodel.MainViewModel state;
   public final boolean showPlaceholder;
   /**
    * Padding value applied to the size-reporting box.
    */
   public final float topPadding;
   /**
    * Shared by the remembered size-change handler and the dashboard content lambda.
    */
   public final runtime.ComposeCounter listener;
   public final boolean enabled;
   /**
    * Padding value given to the spacer emitted after the map view.
    */
   public final float bottomPadding;
   public final boolean selected;
   public final boolean showBanner;
   /**
    * Passed to the warnings renderer along with the remembered retry action.
    */
   public final runtime.MutableState style;
   public final app.route5.WarningsViewModel retryHandler;
   public final boolean showMap;
   public final boolean showFab;
   public final boolean clickable;

   public ConstrainedBoxContent(boolean showTitle, boolean showSubtitle, boolean showIcon, boolean showLoading, viewmodel.MainViewModel state, boolean showPlaceholder, float topPadding, runtime.ComposeCounter listener, boolean enabled, float bottomPadding, boolean selected, boolean showBanner, runtime.MutableState style, app.route5.WarningsViewModel retryHandler, boolean showMap, boolean showFab, boolean clickable) {
      this.showTitle = showTitle;
      this.showSubtitle = showSubtitle;
      this.showIcon = showIcon;
      this.showLoading = showLoading;
      this.state = state;
      this.showPlaceholder = showPlaceholder;
      this.topPadding = topPadding;
      this.listener = listener;
      this.enabled = enabled;
      this.bottomPadding = bottomPadding;
      this.selected = selected;
      this.showBanner = showBanner;
      this.style = style;
      this.retryHandler = retryHandler;
      this.showMap = showMap;
      this.showFab = showFab;
      this.clickable = clickable;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
      runtime.Composer composer = (runtime.Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
      // Skips when the composer is skipping and the flags equal 18 after masking with 0x13; the
      // scope's bits are first merged in from the composer if the caller left them unset.
      // Otherwise the whole layout is emitted.
      if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Each conditional block is wrapped in a replace group with a fixed key, so the composer
         // can match slots across recompositions when a flag flips.
         composer.startReplaceGroup(-2032457530);
         Modifier modifier = Modifier.Companion;
         boolean showTitle = this.showTitle;
         boolean showIcon = this.showIcon;
         // The debug view and a bottom bar appear only when showTitle, showSubtitle and showIcon
         // are all true.
         if (showTitle && showSubtitle && showIcon) {
            MapScreensKt.DebugAndroidView(layout.LayoutModifiers.maxWidth(scope), layout.LayoutModifiers.maxHeight(scope), ModifierMaterializer.withLayer(modifier, MapLayer.Middle.getValue()), composer, 0);
            MapScreensKt.renderBottomBar(layout.LayoutModifiers.maxWidth(scope), composer, 0);
         }

         composer.end(false);
         viewmodel.MainViewModel state = this.state;
         // showLoading takes priority over showPlaceholder; when both are false, an empty group
         // with its own key keeps the three branches distinct.
         if (showLoading) {
            composer.startReplaceGroup(-2032448119);
            widgets.UiComponents.renderMainSection(state.getSectionState(), composer, 0);
            composer.end(false);
         } else if (showPlaceholder) {
            composer.startReplaceGroup(-2032444948);
            widgets.UiComponents.renderLayoutSection(state.getSectionState(), composer, 0);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1418791322);
            composer.end(false);
         }

         Modifier paddedModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, topPadding, 0.0F, 0.0F, 13);
         composer.startReplaceGroup(5004770);
         Object remembered = composer.rememberedValue();
         runtime.ComposerEmptyKey empty = runtime.ComposerDefaults.EMPTY;
         runtime.ComposeCounter listener = this.listener;
         // The size handler is created on first composition only and reused afterwards, even if a
         // different listener is passed later, because no key is compared here.
         if (remembered == empty) {
            remembered = new SizeChangedHandler(listener, 0);
            composer.updateRememberedValue(remembered);
         }

         kotlin.jvm.functions.Function1 onPositioned = (kotlin.jvm.functions.Function1) remembered;
         composer.end(false);
         // Reports the padded box's size changes through the remembered handler.
         Modifier positionedModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(paddedModifier, onPositioned);
         MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(ui.Alignments.topStart, false);
         int boxKeyHash = composer.compoundKeyHash;
         runtime.LocalMap boxLocals = composer.currentLocalMap();
         Modifier boxModifier = ModifierMaterializer.materialize(positionedModifier, composer);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         Function0 constructor = NodeSetters.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
         runtime.Updaters.set(setMeasurePolicy, boxPolicy, composer);
         Function2 setLocalMap = NodeSetters.setLocalMap;
         runtime.Updaters.set(setLocalMap, boxLocals, composer);
         Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            app.ui.UiUtils.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         Function2 setModifier = NodeSetters.setModifier;
         runtime.Updaters.set(setModifier, boxModifier, composer);
         androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         MapViewComposables mapViews = MapViewComposables.INSTANCE;
         Modifier mapViewModifier = layout.LayoutModifiers.padding(boxScope.align(modifier, ui.Alignments.topCenter), app.theme.AppTheme.current(composer).dimensions.gap, 0.0F, 0.0F, 0.0F, 14);
         // The dashboard content is remembered under a fixed key and captures the same listener as
         // the size handler.
         androidx.compose.runtime.internal.ComposableLambda dashboardContent = lambdas.ComposableLambdas.remember(-1687140887, new DashboardContentLambda(listener, 0), composer);
         mapViews.render(enabled, mapViewModifier, dashboardContent, composer, 3456, 0);
         widgets.LayoutWidgets.renderSpacer(layout.LayoutModifiers.padding(modifier, 0.0F, bottomPadding, 0.0F, 0.0F, 13), composer, 0);
         // The header column is pinned to the top end of the box and stacked over the map view.
         Modifier headerModifier = boxScope.align(modifier, ui.Alignments.topEnd);
         androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
         Alignment.Horizontal start = ui.Alignments.start;
         MeasurePolicy headerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
         int headerKeyHash = composer.compoundKeyHash;
         runtime.LocalMap headerLocals = composer.currentLocalMap();
         Modifier headerNodeModifier = ModifierMaterializer.materialize(headerModifier, composer);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         runtime.Updaters.set(setMeasurePolicy, headerPolicy, composer);
         runtime.Updaters.set(setLocalMap, headerLocals, composer);
         if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
            app.ui.UiUtils.applyCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
         }

         runtime.Updaters.set(setModifier, headerNodeModifier, composer);
         visibility.AnimatedVisibilityHelper.renderHeader(state.getHeaderState(), layout.LayoutModifiers.padding(modifier, 0.0F, 0.0F, app.theme.AppTheme.current(composer).dimensions.gap, 0.0F, 11), 0.0F, composer, 0, 4);
         app.visibility.VisibilityState visibilityState = state.getVisibilityState();
         float gap = app.theme.AppTheme.current(composer).dimensions.gap;
         carrier.CarrierQualifiers.renderQualifiers(visibilityState, layout.LayoutModifiers.padding(modifier, 0.0F, app.theme.AppTheme.current(composer).dimensions.verticalGap, gap, 0.0F, 9), 0.0F, composer, 0);
         // The first end closes the header column and the second closes the size-reporting box, so
         // the next column is a sibling of that box.
         composer.end(true);
         composer.end(true);
         MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
         int columnKeyHash = composer.compoundKeyHash;
         runtime.LocalMap columnLocals = composer.currentLocalMap();
         Modifier columnModifier = ModifierMaterializer.materialize(modifier, composer);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         runtime.Updaters.set(setMeasurePolicy, columnPolicy, composer);
         runtime.Updaters.set(setLocalMap, columnLocals, composer);
         if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            app.ui.UiUtils.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         runtime.Updaters.set(setModifier, columnModifier, composer);
         androidx.compose.foundation.layout.ColumnScopeInstance column = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         composer.startReplaceGroup(561767352);
         // showIcon alone also adds a bottom bar at the top of this column, separate from the one
         // in the three-flag block.
         if (showIcon) {
            MapScreensKt.renderBottomBar(layout.LayoutModifiers.maxWidth(scope), composer, 0);
         }

         composer.end(false);
         // A weighted spacer with fill set takes all leftover column height, so everything after
         // it sits at the bottom.
         layout.Spacers.spacer(column.weight(modifier, 1.0F, true), composer);
         R.AppHelpers.renderOptional(column.align(modifier, ui.Alignments.end), selected, composer, 0);
         features.FeatureIterator.renderFeatures(0, state, MapScreensKt.withMapOverlayBarPadding(layout.LayoutModifiers.fillMaxWidth(modifier, 1.0F), false, composer, 5), composer);
         // The banner, overlay, warnings, content, icon button and loading overlay below all share
         // this overlay modifier.
         Modifier overlayModifier = MapScreensKt.withMapOverlayBarPadding(modifier, false, composer, 5);
         composer.startReplaceGroup(561786769);
         if (showBanner) {
            banners.BannerContent.renderBanner(overlayModifier, composer, 0);
         }

         composer.end(false);
         // The overlay content is shown and hidden with animation, driven by the view model's
         // isOverlayVisible flag.
         ui.AnimatedVisibilities.AnimatedVisibility(column, state.isOverlayVisible(), null, null, null, null, lambdas.ComposableLambdas.remember(-1632098858, new AnimatedVisibilityContent(state, overlayModifier, 3), composer), composer, 1572870, 30);
         composer.startReplaceGroup(5004770);
         app.route5.WarningsViewModel retryHandler = this.retryHandler;
         boolean handlerChanged = composer.changedInstance(retryHandler);
         Object rememberedAction = composer.rememberedValue();
         // The retry action is built on first composition and rebuilt whenever a different
         // warnings view model instance arrives.
         if (handlerChanged || rememberedAction == empty) {
            rememberedAction = new BooleanActionRunner(retryHandler, 3);
            composer.updateRememberedValue(rememberedAction);
         }

         kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) rememberedAction;
         composer.end(false);
         visibility.AnimatedVisibilityHelper.renderWarnings(overlayModifier, style, null, onRetry, composer, 0);
         banners.BannerContent.renderContent(0, state, overlayModifier, composer);
         composer.startReplaceGroup(561810906);
         if (showMap) {
            widgets.UiComponents.renderIconButton(overlayModifier, w0.o_2.from(composer), 0);
         }

         composer.end(false);
         composer.startReplaceGroup(561814327);
         if (showFab) {
            MapScreensKt.LoadingOverlay(column.align(overlayModifier, ui.Alignments.centerHorizontally), w0.o_2.from(composer), 0);
         }

         composer.end(false);
         boolean clickable = this.clickable;
         // The clickable flag drives both the bottom bar's padding and its clickable argument.
         bars.BottomBarContent.render(column, MapScreensKt.withMapOverlayBarPadding(modifier, clickable, composer, 4), clickable, composer, 6);
         // Closes the outer column opened above.
         composer.end(true);
      }

      return kotlin.Unit.INSTANCE;
   }
}
