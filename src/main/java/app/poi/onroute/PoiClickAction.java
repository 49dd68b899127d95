/*
 * Click callback that toggles the panel's expanded state through the controller; both variant
 * values make the same toggleExpanded call and return Unit.
 */
package app.poi.onroute;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PoiClickAction implements Function0 {
   public final int variant;
   public final PoiPanelController controller;

   public PoiClickAction(PoiPanelController controller, int variant) {
      this.variant = variant;
      this.controller = controller;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.controller.toggleExpanded();
            return Unit.INSTANCE;
         default:
            this.controller.toggleExpanded();
            return Unit.INSTANCE;
      }
   }
}
