/*
 * Function whose mapping is picked by kind, applied over a wrapped target.
 */
package app.settings.prefs;

import app.functions.Factory;
import app.map.FlagFunction;

import android.util.Pair;

import java.util.Map;
import java.util.function.Function;

import app.tiles.BatchGroup;

public final class FunctionAdapter implements Function {
   public final int kind;
   public final Object target;

   public FunctionAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object input) {
      // Kind 0 reads target as a Map and pairs the input key with its value, null when absent;
      // kinds 1 to 3 return the Boolean from a FlagFunction's invoke; other kinds return the
      // BatchGroup from a Factory's invoke.
      switch(this.kind) {
      case 0:
         String key = (String)input;
         return new Pair<>(key, ((Map)this.target).get(key));
      case 1:
         return (Boolean)((FlagFunction)this.target).invoke(input);
      case 2:
         return (Boolean)((FlagFunction)this.target).invoke(input);
      case 3:
         return (Boolean)((FlagFunction)this.target).invoke(input);
      default:
         return (BatchGroup)((Factory)this.target).invoke(input);
      }
   }
}
