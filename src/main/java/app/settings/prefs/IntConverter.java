/*
 * Unboxes an Integer to int for stream mapToInt calls.
 */
package app.settings.prefs;

import java.util.function.ToIntFunction;

import app.functions.Factory;

public final class IntConverter implements ToIntFunction {
   public final int kind;

   public IntConverter() {
      this.kind = 0;
   }

   @Override
   public final int applyAsInt(Object value) {
      // Both kinds unbox the value as an Integer, so a Long or other Number throws
      // ClassCastException and null throws NullPointerException.
      switch(this.kind) {
      case 0:
         return (Integer)value;
      default:
         Number number = (Integer)value;
         return number.intValue();
      }
   }

   public IntConverter(Factory factory) {
      this.kind = 1;
   }
}
