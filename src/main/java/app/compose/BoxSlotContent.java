/*
 * Composable slot content for a BoxWithConstraints that draws a map card sized to the box's
 * maximum width and height, plus a header pinned to the top end. Mode picks one of two
 * arrangements. Mode 0 places the card on the highest map layer and puts the header in a box
 * aligned with BoxScope.align. Any other mode wraps card and header in a column, leaves the card's
 * layer null, and aligns the header box with a horizontal end-alignment element. Both read card
 * and header state from the shared view model and set a night factor of 1 or 0 from the context's
 * night mode.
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

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class BoxSlotContent implements kotlin.jvm.functions.Function3 {
   /**
    * 0 picks the box-aligned layout; any other value picks the column layout.
    */
   public final int mode;
   public final viewmodel.MainViewModel state;

   public BoxSlotContent(viewmodel.MainViewModel state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      viewmodel.MainViewModel state = this.state;
      // These are the bits merged in when the composer finds the scope unchanged; a changed scope
      // merges 4 instead.
      int unchangedFlag = 2;
      switch (mode) {
      case 0: {
         androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
         runtime.Composer composer = (runtime.Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
         // Skip check: if the caller left the scope's change bits unset, the composer is asked and
         // 4 or 2 is merged in. The result masked with 0x13 must equal 18, and the composer must
         // allow skipping. Example: changed 16 with an unchanged scope gives 18 and skips; with a
         // changed scope, 20 & 0x13 is 16, so the content is emitted again.
         if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : unchangedFlag) : changed) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            float boxHeight = layout.LayoutModifiers.maxHeight(scope);
            float boxWidth = layout.LayoutModifiers.maxWidth(scope);
            concurrent.executors.MainThreadExecutor mainExecutor = activities.ActivityExecutors.mainExecutor;
            // Night mode maps to a factor of 1.0 or 0.0, which is passed to the card surface.
            float nightFactor = app.sms.ThemeUtils.isNightModeActive((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), null) ? 1.0F : 0.0F;
            Modifier modifier = Modifier.Companion;
            // The card fills the width with theme gaps as padding and receives the box's maximum
            // width and height, on the highest map layer.
            MapScreensKt.MapCardSurface(layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxWidth(modifier, 1.0F), app.theme.AppTheme.current(composer).dimensions.horizontalGap, app.theme.AppTheme.current(composer).dimensions.verticalGap, app.theme.AppTheme.current(composer).dimensions.horizontalGap, app.theme.AppTheme.current(composer).dimensions.verticalGap), boxWidth, boxHeight, 1.0F, nightFactor, MapLayer.Highest, state.getCardState(), composer, 199680, 0);
            Modifier paddedModifier = layout.LayoutModifiers.padding(modifier, 0.0F, app.theme.AppTheme.current(composer).dimensions.gap, app.theme.AppTheme.current(composer).dimensions.gap, 0.0F, 9);
            Alignment topEnd = ui.Alignments.topEnd;
            // Pins the header container to the top end of the enclosing box.
            Modifier alignedModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(paddedModifier, topEnd);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(ui.Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            runtime.LocalMap locals = composer.currentLocalMap();
            Modifier nodeModifier = ModifierMaterializer.materialize(alignedModifier, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            // Node emission: a new layout node is created while the composer is inserting;
            // otherwise the node already in this slot is reused, and the setters below update its
            // measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            runtime.Updaters.set(NodeSetters.setMeasurePolicy, boxPolicy, composer);
            runtime.Updaters.set(NodeSetters.setLocalMap, locals, composer);
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on first insertion or when it differs from the
            // remembered one, so an unchanged hash is not rewritten on every recomposition.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               app.ui.UiUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            runtime.Updaters.set(NodeSetters.setModifier, nodeModifier, composer);
            visibility.AnimatedVisibilityHelper.renderHeader(state.getHeaderState(), null, 0.0F, composer, 0, 6);
            // Closes the box node opened by startReusableNode; its only child is the header.
            composer.end(true);
         }

         return unit;
      }
      default: {
         androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
         runtime.Composer composer = (runtime.Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
         if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : unchangedFlag) : changed) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
         } else {
            float boxHeight = layout.LayoutModifiers.maxHeight(scope);
            float boxWidth = layout.LayoutModifiers.maxWidth(scope);
            Modifier modifier = Modifier.Companion;
            // The column policy stacks children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, ui.Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            runtime.LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(modifier, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            runtime.Updaters.set(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            runtime.Updaters.set(setLocalMap, columnLocals, composer);
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
               app.ui.UiUtils.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }

            Function2 setModifier = NodeSetters.setModifier;
            runtime.Updaters.set(setModifier, columnModifier, composer);
            concurrent.executors.MainThreadExecutor mainExecutor = activities.ActivityExecutors.mainExecutor;
            float nightFactor = app.sms.ThemeUtils.isNightModeActive((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), null) ? 1.0F : 0.0F;
            // This is the same card as in mode 0, but with a null layer and different call flags,
            // emitted as the column's first child.
            MapScreensKt.MapCardSurface(layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxWidth(modifier, 1.0F), app.theme.AppTheme.current(composer).dimensions.horizontalGap, app.theme.AppTheme.current(composer).dimensions.verticalGap, app.theme.AppTheme.current(composer).dimensions.horizontalGap, app.theme.AppTheme.current(composer).dimensions.verticalGap), boxWidth, boxHeight, 1.0F, nightFactor, null, state.getCardState(), composer, 3072, 32);
            Modifier paddedModifier = layout.LayoutModifiers.padding(modifier, 0.0F, app.theme.AppTheme.current(composer).dimensions.gap, app.theme.AppTheme.current(composer).dimensions.gap, 0.0F, 9);
            Alignment.Horizontal end = ui.Alignments.end;
            // Inside a column, end alignment is applied through HorizontalAlignElement instead of
            // BoxScope.align.
            Modifier alignedModifier = paddedModifier.then(new HorizontalAlignElement(end));
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(ui.Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            runtime.LocalMap boxLocals = composer.currentLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(alignedModifier, composer);
            // The header box is a second node nested in the column and reuses the constructor and
            // setters fetched for the column.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            runtime.Updaters.set(setMeasurePolicy, boxPolicy, composer);
            runtime.Updaters.set(setLocalMap, boxLocals, composer);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
               app.ui.UiUtils.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }

            runtime.Updaters.set(setModifier, boxModifier, composer);
            visibility.AnimatedVisibilityHelper.renderHeader(state.getHeaderState(), null, 0.0F, composer, 0, 6);
            // Two ends are needed: the first closes the header box, the second the column.
            composer.end(true);
            composer.end(true);
         }

         return unit;
      }
      }
   }
}
