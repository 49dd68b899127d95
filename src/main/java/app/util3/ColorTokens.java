package app.util3;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class ColorTokens {
   public static final MultiModeCallback defaultHandler;
   /**
    * Arguments follow the CubicBezierEasing constructor order.
    */
   public static final CubicBezierEasing tintEnd = new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
   public static final CubicBezierEasing tintHighlight = new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
   public static final CubicBezierEasing tintStart;

   static {
      tintStart = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
      // Mode 0 matches no explicit case, so every switch uses its default branch.
      defaultHandler = new MultiModeCallback(0);
   }

   /** The standard easing of colour animations (same curve as tintStart, FastOutSlowIn); declared after the static block so it reads the set value. */
   public static final CubicBezierEasing easing = tintStart;
}
