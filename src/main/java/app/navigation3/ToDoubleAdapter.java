package app.navigation3;

import api.ApiInterceptor;

import java.util.function.ToDoubleFunction;

public final class ToDoubleAdapter implements ToDoubleFunction {
   public final ApiInterceptor function;

   public ToDoubleAdapter(ApiInterceptor function) {
      this.function = function;
   }

   /**
    * Throws ClassCastException if the wrapped function returns something that is not a Number.
    */
   @Override
   public final double applyAsDouble(Object value) {
      Object result = this.function.invoke(value);
      return ((Number)result).doubleValue();
   }
}
