/*
 * Draws the content of a button row. The drawable iconRes is turned into a painter by
 * MapScreensKt.painterResource and shown as an Image, with label as its content description and
 * its size taken from padding through LayoutModifiers.size, unless the changed mask lets the
 * composer skip.
 */
package map.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowScope;

import app.compose.MapScreensKt;

import w0.o_2;

public final class ButtonLabelLambda implements Function3 {
   public final int iconRes;
   public final String label;
   /**
    * Fed only to LayoutModifiers.size for the image modifier; nothing else reads it.
    */
   public final float padding;

   public ButtonLabelLambda(float padding, int iconRes, String label) {
      this.padding = padding;
      this.iconRes = iconRes;
      this.label = label;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope)receiver;
      o_2 composer = (o_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Button");
      // skip when the inputs are unchanged and the composer allows skipping
      if ((changed & 17) == 16 && composer.y()) {
         // Taken only when changed has bit 4 set and bit 0 clear, as with 16 or 48, and then only
         // if composer.y() is true. With 17, 17 & 17 gives 17, not 16, so the image is drawn.
         composer.L();
      } else {
         Modifier modifier = layout.LayoutModifiers.size(androidx.compose.ui.Modifier.Companion, this.padding);
         ImageKt.Image(MapScreensKt.painterResource(this.iconRes, composer.real), this.label, modifier, null, null, 0.0F, null, composer.real, 0, 120);
      }

      return Unit.INSTANCE;
   }
}
