/*
 * Builds, once at class load, a lookup from nine Compose vector converters to a Float each. Int,
 * IntSize and IntOffset map to 1, Float to 0.01, Rect, Size and Offset to 0.5, and Dp and DpOffset
 * to 0.1.
 */
package app.util3;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import collections.MapUtils;
import kotlin.Pair;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;

public abstract class SpringSpecs {
   /**
    * Typed as Object, so readers must cast to the map type MapUtils.toMap returns.
    */
   public static final Object specs;

   static {
      Float one = 1.0F;
      Float half = 0.5F;
      Pair[] pairs = new Pair[]{new Pair(VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE), one), new Pair(VectorConvertersKt.getVectorConverter(IntSize.Companion), one), new Pair(VectorConvertersKt.getVectorConverter(IntOffset.Companion), one), new Pair(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), 0.01F), new Pair(VectorConvertersKt.getVectorConverter(Rect.Companion), half), new Pair(VectorConvertersKt.getVectorConverter(Size.Companion), half), new Pair(VectorConvertersKt.getVectorConverter(Offset.Companion), half), new Pair(VectorConvertersKt.getVectorConverter(Dp.Companion), 0.1F), new Pair(VectorConvertersKt.getVectorConverter(DpOffset.Companion), 0.1F)};
      specs = MapUtils.toMap(pairs);
   }
}
