/*
 * Applies data-binding updates to the alternatives settings dialog according to an action code
 * fixed at construction. Code 0 shows or hides the dialog, and code 1 rebuilds its radio-button
 * list of alternatives. Code 2 and any higher code hand the observable to the dialog's static bind
 * helpers. The value passed to invoke must be the observable type its code expects, otherwise the
 * cast fails.
 */
package app.ui;

import android.os.Build;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.welrira.view.MapboxAlternativesSettingsDialog;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DialogBindingCallback implements Function1 {
   public final int action;
   public final MapboxAlternativesSettingsDialog dialog;

   public DialogBindingCallback(MapboxAlternativesSettingsDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      MapboxAlternativesSettingsDialog dialog = this.dialog;
      switch (this.action) {
         case 0:
            {
               ObservableBoolean visible = (ObservableBoolean)value;
               dialog.setVisibility(!visible.get() ? 8 : 0);
               return unit;
            }
         case 1:
            {
               ObservableField field = (ObservableField)value;
               List alternatives = (List)field.get();
               // A null list leaves the current buttons in place; the columns are cleared only
               // when a list arrives.
               if (alternatives != null) {
                  boolean portrait = dialog.getResources().getConfiguration().orientation == 1;
                  LinearLayout firstColumn = (LinearLayout)dialog.findViewById(2131363272);
                  LinearLayout secondColumn = (LinearLayout)dialog.findViewById(2131363273);
                  // Both columns are emptied before refilling, so repeated updates do not pile up
                  // duplicate options.
                  firstColumn.removeAllViews();
                  secondColumn.removeAllViews();
                  // In portrait all entries go to the first column, otherwise they are split in half
                  int firstColumnCount = portrait ? alternatives.size() : (int)Math.ceil((double)alternatives.size() / 2.0F);
                  int size = alternatives.size();
                  // For example, with 5 alternatives in landscape, ceil(5 / 2) = 3, so indexes 0–2
                  // go to the first column and 3–4 to the second. An empty list adds no buttons.
                  for (int index = 0; index < size; index++) {
                     com.google.android.material.radiobutton.MaterialRadioButton option = new com.google.android.material.radiobutton.MaterialRadioButton(new ContextThemeWrapper(dialog.getContext(), 2132017462), null);
                     // Each listener gets the whole list plus its own index, so a tap can tell
                     // which alternative was picked.
                     option.setOnClickListener(new AlternativeClickListener(dialog, alternatives, index));
                     // Each entry is a Pair whose first element is the label shown on the button.
                     option.setText((CharSequence)((kotlin.Pair)alternatives.get(index)).getFirst());
                     float dimension = dialog.getContext().getResources().getDimension(2131166123);
                     // The dimension resource is in pixels while setTextSize expects sp. API 34
                     // and up convert with TypedValueCompat.pxToSp; older versions divide by
                     // scaledDensity, so 42 px at a scaledDensity of 3 gives 14 sp.
                     option.setTextSize(Build.VERSION.SDK_INT >= 34
                           ? androidx.core.util.TypedValueCompat.pxToSp(dimension, dialog.getContext().getResources().getDisplayMetrics())
                           : dimension / dialog.getContext().getResources().getDisplayMetrics().scaledDensity);
                     option.setMaxLines(1);
                     option.setTextColor(dialog.getContext().getColor(2131100579));
                     option.setEllipsize(TextUtils.TruncateAt.END);
                     if (index < firstColumnCount) {
                        firstColumn.addView(option);
                     } else {
                        secondColumn.addView(option);
                     }
                  }
               }
               return unit;
            }
         case 2:
            MapboxAlternativesSettingsDialog.bindAlternatives(dialog, (ObservableField)value);
            return unit;
         default:
            MapboxAlternativesSettingsDialog.bindVisibility(dialog, (ObservableBoolean)value);
            return unit;
      }
   }
}
