/*
 * Stateless function that prefixes a string with "(raw) "; the single INSTANCE serves every
 * caller.
 */
package jvm.typemapping;

import kotlin.jvm.functions.Function1;

public final class RawTypePrefixer implements Function1 {
   public static final RawTypePrefixer INSTANCE = new RawTypePrefixer();

   @Override
   public final Object invoke(Object it) {
      // Input that is not a String fails this cast with ClassCastException.
      String text = (String) it;
      return "(raw) ".concat(text);
   }
}
