package app.poi.onroute;

import lambdas.ComposableLambda;

/**
 * Holds the shared composable lambda for the visibility transition, built once at class load.
 */
public abstract class PoiVisibilityHolder {
   public static final ComposableLambda visibilityTransition;

   static {
      PoiVisibilityContent content = PoiVisibilityContent.INSTANCE;
      // The lambda is not tracked, and the number is its fixed composition key.
      visibilityTransition = new ComposableLambda(content, false, 2104651763);
   }
}
