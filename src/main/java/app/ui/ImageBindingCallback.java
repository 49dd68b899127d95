/*
 * Binding callback that looks up an icon descriptor in the owner's image cache and shows the
 * resulting drawable on the holder. Code 0 updates the active icon view, and any other code
 * updates the next icon view. The incoming value must be an ObservableField of IconDescriptor; if
 * it holds null, the view keeps its previous drawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import app.icon.IconDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageBindingCallback implements Function1 {
   public final int action;
   public final WaypointAttachListener holder;
   public final WaypointInfoView owner;

   public ImageBindingCallback(WaypointAttachListener holder, WaypointInfoView owner, int action) {
      this.action = action;
      this.holder = holder;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int action = this.action;
      ObservableField field = (ObservableField)value;
      switch (action) {
         case 0:
            {
               IconDescriptor icon = (IconDescriptor)field.get();
               if (icon != null) {
                  WaypointAttachListener holder = this.holder;
                  // The cache is fetched through the owner on every call rather than being stored
                  // in this callback.
                  Drawable drawable = WaypointInfoView.imageCacheOf(this.owner).getDrawable(icon);
                  holder.activeIconView.setImageDrawable(drawable);
               }
               return Unit.INSTANCE;
            }
         default:
            {
               IconDescriptor icon = (IconDescriptor)field.get();
               if (icon != null) {
                  WaypointAttachListener holder = this.holder;
                  Drawable drawable = WaypointInfoView.imageCacheOf(this.owner).getDrawable(icon);
                  // Same lookup as case 0, applied to the next-waypoint icon view.
                  holder.nextIconView.setImageDrawable(drawable);
               }
               return Unit.INSTANCE;
            }
      }
   }
}
