/*
 * One Function1 serves as a data-binding callback for NavigationSegment, with the action code
 * fixed at construction choosing which update runs on the incoming observable. Codes 0 and 1 pass
 * an ObservableField to the owner's static summary updaters, and any other code toggles the
 * owner's alternatives button from an ObservableBoolean. Each call returns Unit.
 */
package app.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindingCallback implements Function1 {
   public final int action;
   public final NavigationSegment owner;

   public BindingCallback(NavigationSegment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.action) {
         case 0:
            NavigationSegment.updateSummaries(this.owner, (ObservableField)value);
            return Unit.INSTANCE;
         case 1:
            NavigationSegment.updateCurrentSummary(this.owner, (ObservableField)value);
            return Unit.INSTANCE;
         default:
            {
               ObservableBoolean visible = (ObservableBoolean)value;
               // True makes the button VISIBLE (0); false makes it GONE (8), so it also gives up
               // its layout space.
               this.owner.alternativesButton.setVisibility(visible.get() ? 0 : 8);
               return Unit.INSTANCE;
            }
      }
   }
}
