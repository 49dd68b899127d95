/*
 * Stateless singleton drawn inside an AnimatedVisibility: it only null-checks the scope and emits
 * one separator with a fixed padding modifier. It keeps no fields, so a single shared instance
 * serves every use.
 */
package app.poi.onroute;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

import runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import widgets.PoiComposables;

public final class PoiVisibilityContent implements Function3 {
   public static final PoiVisibilityContent INSTANCE = new PoiVisibilityContent();

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
      Composer composer = (Composer) p2;
      ((Number) p3).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
      // The padding arguments are passed as given, and the separator is the only content.
      PoiComposables.separator(layout.LayoutModifiers.padding(0.0F, 0.0F, 3, Modifier.Companion), composer, 6);
      return Unit.INSTANCE;
   }
}
