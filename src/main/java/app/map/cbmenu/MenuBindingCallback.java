/*
 * Observer body that copies an ObservableField's current value into a ReportMenuView's binding.
 * Kind 0 writes the value as the title text. Any other kind reads it as a ReportType and shows it
 * on the option button. ReportMenuView registers kind 0 on the category id field and kind 1 on the
 * selected category field.
 */
package app.map.cbmenu;

import androidx.databinding.ObservableField;

import report.ReportType;

import com.welrira.ui.activity.cb_menu.CBMenuOptionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuBindingCallback implements Function1 {
   public final int kind;
   public final ReportMenuView owner;

   public MenuBindingCallback(ReportMenuView owner, int kind) {
      super();
	   this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
	   final ObservableField observableField;
      switch(this.kind) {
      case 0:
    	  observableField = (ObservableField)o;
         Intrinsics.checkNotNullParameter(observableField, "it");
         this.owner.binding.titleText.setText((CharSequence)(observableField.get()));
         return Unit.INSTANCE;
      default:
    	  observableField = (ObservableField)o;
         Intrinsics.checkNotNullParameter(observableField, "it");
         final ReportType item = (ReportType) observableField.get();
         CBMenuOptionButton button = this.owner.binding.optionButton;
         // A null item leaves the button as it was. In setItem$default, mask 2 makes the second
         // argument, passed here as null, take its declared default.
         if (item != null) {
            CBMenuOptionButton.setItem$default(button, item, null, 2);
         }

         return Unit.INSTANCE;
      }
   }
}
