/*
 * Click listener for the alternatives settings dialog that forwards taps to the dialog's
 * navigation model, chosen by an action code. Code 0 shows the previous entry, codes 1 and 2 both
 * show the next one, and any other code confirms. The model is read from the dialog at click time,
 * so the dialog must have set it before any tap.
 */
package app.ui;

import android.view.View;

import com.welrira.view.MapboxAlternativesSettingsDialog;

import alternatives.NavigationBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ModelClickListener implements View.OnClickListener {
   public final int action;
   public final MapboxAlternativesSettingsDialog dialog;

   public ModelClickListener(MapboxAlternativesSettingsDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            {
               NavigationBindings model = this.dialog.viewModel;
               if (model == null) {
                  // An unset model raises UninitializedPropertyAccessException naming "model".
                  // That call always throws, so the throw null after it is never reached.
                  Intrinsics.throwUninitializedPropertyAccessException("model");
                  throw null;
               }
               model.showPrevious();
               return;
            }
         case 1:
            {
               NavigationBindings model = this.dialog.viewModel;
               if (model == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("model");
                  throw null;
               }
               model.showNext();
               return;
            }
         case 2:
            {
               NavigationBindings model = this.dialog.viewModel;
               if (model == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("model");
                  throw null;
               }
               model.showNext();
               return;
            }
         default:
            {
               NavigationBindings model = this.dialog.viewModel;
               if (model == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("model");
                  throw null;
               }
               model.confirm();
               return;
            }
      }
   }
}
