/*
 * A callback for RegulatoryViewModel's flag observables. Kind 0 copies the flag into
 * regulatoryText and resets the two check flags. Every other kind copies the flag into
 * checkboxText.
 */
package app.registration2;

import androidx.databinding.ObservableBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldUpdateCallback implements Function1 {
   public final int kind;
   public final RegulatoryViewModel loader;

   public FieldUpdateCallback(RegulatoryViewModel loader, int kind) {
      super();
      this.kind = kind;
      this.loader = loader;
   }

   @Override
   public final Object invoke(Object value) {
      // The cast comes before the switch, so a value that is not an ObservableBoolean throws for
      // every kind.
      ObservableBoolean flag = (ObservableBoolean)value;
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(flag, "it");
         boolean checked = flag.get();
         RegulatoryViewModel loader = this.loader;
         // These three writes go together: each change of the watched flag forces
         // regulatoryChecked to false and checkboxChecked to true, whatever the new value is.
         loader.regulatoryText.set(checked);
         loader.regulatoryChecked.set(false);
         loader.checkboxChecked.set(true);
         break;
      default:
         Intrinsics.checkNotNullParameter(flag, "it");
         this.loader.checkboxText.set(flag.get());
      }

      return Unit.INSTANCE;
   }
}
