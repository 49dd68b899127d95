/*
 * A Function1 callback that copies the value of one presenter observable into the CarrierLoader
 * field chosen by kind, returning Unit as a Kotlin function must.
 */
package app.registration2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldChangeListener implements Function1 {
   public final int kind;
   public final CarrierLoader loader;

   public FieldChangeListener(CarrierLoader loader, int kind) {
      super();
      this.kind = kind;
      this.loader = loader;
   }

   @Override
   public final Object invoke(Object value) {
      // Any kind other than 0, 1 or 2 falls to default, which expects an ObservableBoolean and
      // writes isFormValid. The cast in each case throws when the observable type does not fit the
      // kind, and checkNotNullParameter throws on null.
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter((ObservableBoolean)value, "it");
         this.loader.isSubmitting.set(((ObservableBoolean)value).get());
         break;
      case 1:
         Intrinsics.checkNotNullParameter((ObservableField)value, "it");
         this.loader.statusText.set(((ObservableField)value).get());
         break;
      case 2:
         Intrinsics.checkNotNullParameter((ObservableField)value, "it");
         this.loader.errorMessage.set(((ObservableField)value).get());
         break;
      default:
         Intrinsics.checkNotNullParameter((ObservableBoolean)value, "it");
         this.loader.isFormValid.set(((ObservableBoolean)value).get());
      }

      return Unit.INSTANCE;
   }
}
