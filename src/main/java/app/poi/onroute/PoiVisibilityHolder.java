/*
 * Holds one ComposableLambda, built at class initialisation around the separator content, so every
 * use shares the same instance.
 */
package app.poi.onroute;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PoiVisibilityHolder {
   public static final ComposableLambda visibilityTransition;

   static {
      PoiVisibilityContent content = PoiVisibilityContent.INSTANCE;
      visibilityTransition = ComposableLambdaKt.composableLambdaInstance(2104651763, false, content);
   }
}
