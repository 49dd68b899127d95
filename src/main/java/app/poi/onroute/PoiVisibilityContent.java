package app.poi.onroute;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import animation.BoxScope;

import runtime.Composer;

import uicore.FillModifierCompanion;

import kotlin.jvm.internal.Intrinsics;

import widgets.PoiComposables;

/**
 * Composable body for the animated visibility slot that draws a separator filling the available
 * width.
 */
public final class PoiVisibilityContent implements Function3 {
   public static final PoiVisibilityContent INSTANCE = new PoiVisibilityContent();

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      BoxScope scope = (BoxScope) p1;
      Composer composer = (Composer) p2;
      ((Number) p3).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
      // The final 6 is the changed-flags value passed to the separator.
      PoiComposables.separator(androidx.compose.foundation.layout.a_2.n(0.0F, 0.0F, 3, FillModifierCompanion.INSTANCE), composer, 6);
      return Unit.INSTANCE;
   }
}
