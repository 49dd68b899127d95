package app.navigation3;

import kotlin.jvm.functions.Function1;

import java.util.function.ToDoubleFunction;

public final class ToDoubleAdapter implements ToDoubleFunction {
   public final Function1 function;

   public ToDoubleAdapter(Function1 function) {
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
