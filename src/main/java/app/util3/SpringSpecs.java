package app.util3;

import collections.MapUtils;
import core.AuthInterceptor;

public abstract class SpringSpecs {
   public static final Object specs;

   static {
      // The shared 1.0 and 0.5 values are reused by several entries below.
      Float one = 1.0F;
      Float half = 0.5F;
      // Integer-based converters use 1, float 0.01, rect, size and offset 0.5, and dp-based 0.1.
      AuthInterceptor[] pairs = new AuthInterceptor[]{new AuthInterceptor(Converters.intConverter, one), new AuthInterceptor(Converters.intSizeConverter, one), new AuthInterceptor(Converters.intOffsetConverter, one), new AuthInterceptor(Converters.floatConverter, 0.01F), new AuthInterceptor(Converters.rectConverter, half), new AuthInterceptor(Converters.sizeConverter, half), new AuthInterceptor(Converters.offsetConverter, half), new AuthInterceptor(Converters.dpConverter, 0.1F), new AuthInterceptor(Converters.dpOffsetConverter, 0.1F)};
      specs = MapUtils.toMap(pairs);
   }
}
