/*
 * Composable callback that draws either the POI panel or the POI list, using a stored modifier and
 * controller chosen by variant. On every call, the stored changeKey with its lowest bit set is fed
 * through updateChangedFlags before being passed on.
 */
package app.poi.onroute;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import runtime.Composer;
import runtime.ComposeUtils;

import app.poi.onroute.PoiComposables;

public final class PoiPanelContent implements Function2 {
   public final int variant;
   public final Modifier modifier;
   public final PoiPanelController controller;
   public final int changeKey;

   public PoiPanelContent(Modifier modifier, PoiPanelController controller, int changeKey, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.controller = controller;
      this.changeKey = changeKey;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int variant = this.variant;
      Composer composer = (Composer) p1;
      ((Integer) p2).getClass();
      // Variants 0 and 1 both draw poiPanel; 2 and any other value draw poiList, each with the
      // same modifier and controller.
      switch (variant) {
         case 0: {
            // OR-ing with 1 sets the lowest bit before the update, so changeKey 6 becomes 7.
            int flags = ComposeUtils.updateChangedFlags(this.changeKey | 1);
            PoiPanelController controller = this.controller;
            PoiComposables.poiPanel(this.modifier, controller, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            int flags = ComposeUtils.updateChangedFlags(this.changeKey | 1);
            PoiComposables.poiPanel(this.modifier, this.controller, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            int flags = ComposeUtils.updateChangedFlags(this.changeKey | 1);
            PoiPanelController controller = this.controller;
            PoiComposables.poiList(this.modifier, controller, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = ComposeUtils.updateChangedFlags(this.changeKey | 1);
            PoiComposables.poiList(this.modifier, this.controller, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
