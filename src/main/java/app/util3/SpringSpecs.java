package app.util3;

import collections.MapUtils;
import kotlin.Pair;

public abstract class SpringSpecs {
   public static final Object specs;

   static {
      // The shared 1.0 and 0.5 values are reused by several entries below.
      Float one = 1.0F;
      Float half = 0.5F;
      // Integer-based converters use 1, float 0.01, rect, size and offset 0.5, and dp-based 0.1.
      Pair[] pairs = new Pair[]{new Pair(Converters.intConverter, one), new Pair(Converters.intSizeConverter, one), new Pair(Converters.intOffsetConverter, one), new Pair(Converters.floatConverter, 0.01F), new Pair(Converters.rectConverter, half), new Pair(Converters.sizeConverter, half), new Pair(Converters.offsetConverter, half), new Pair(Converters.dpConverter, 0.1F), new Pair(Converters.dpOffsetConverter, 0.1F)};
      specs = MapUtils.toMap(pairs);
   }
}
