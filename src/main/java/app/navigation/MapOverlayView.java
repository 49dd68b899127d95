/*
 * A LinearLayout that inflates a fixed layout resource into itself on construction and can render
 * its current contents to a Bitmap.
 */
package app.navigation;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import kotlin.jvm.internal.Intrinsics;
import widgets.UiComponents;

public final class MapOverlayView extends LinearLayout {
   public static final int DEFAULT_STATE = 0;

   public MapOverlayView(Context context) {
      super(context, (AttributeSet)null);

      Intrinsics.checkNotNullParameter(context, "context");
      // This view is passed as the root, so the inflated children are attached directly under it.
      View.inflate(context, 2131558450, (ViewGroup)this);
   }

   public final Bitmap getBitmap() {
      return UiComponents.drawViewToBitmap((View)this);
   }
}
