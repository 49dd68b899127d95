/*
 * Binding callback that turns waypoint alphanumeric data into a labelled pin bitmap and shows it
 * on one of the holder's two icon views. Code 0 targets the active waypoint icon, and any other
 * code targets the next waypoint icon. The value must be an ObservableField holding
 * WaypointAlphanumericData. When the field holds null, the view keeps its current image.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import androidx.databinding.ObservableField;
import app.map3.PinBitmaps;
import app.map3.WaypointAlphanumericData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IconBindingCallback implements Function1 {
   public final int action;
   public final WaypointAttachListener holder;
   public final Context context;

   public IconBindingCallback(WaypointAttachListener holder, Context context, int action) {
      this.action = action;
      this.holder = holder;
      this.context = context;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      Context context = this.context;
      WaypointAttachListener holder = this.holder;
      int action = this.action;
      ObservableField field = (ObservableField)value;
      switch (action) {
         case 0:
            {
               WaypointAlphanumericData data = (WaypointAlphanumericData)field.get();
               if (data != null) {
                  Character alphanumericChar = data.alphanumericChar;
                  // The end flag and the label character both come from the same data object and
                  // are handed to PinBitmaps together with this callback's context.
                  BitmapDrawable drawable = PinBitmaps.createLabelledPin(context, data.isEnd, alphanumericChar);
                  holder.activeAlphanumericIconView.setImageDrawable(drawable);
               }
               return unit;
            }
         default:
            {
               WaypointAlphanumericData data = (WaypointAlphanumericData)field.get();
               if (data != null) {
                  Character alphanumericChar = data.alphanumericChar;
                  BitmapDrawable drawable = PinBitmaps.createLabelledPin(context, data.isEnd, alphanumericChar);
                  // Same rendering as case 0, but the pin goes to the next-waypoint icon view.
                  holder.nextAlphanumericIconView.setImageDrawable(drawable);
               }
               return unit;
            }
      }
   }
}
