/*
 * Map consumer that appends to the shared list the numeric id of each preference entry whose value
 * is Boolean false; all other values are skipped.
 */
package app.settings.prefs;

import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import text.TextJoiner;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public final class WarningTypeCollector implements BiConsumer {
   public final ArrayList warnings;

   public WarningTypeCollector(ArrayList warnings) {
      this.warnings = warnings;
   }

   @Override
   public final void accept(Object name, Object value) {
      ArrayList warnings = this.warnings;
      String key = (String)name;
      // Only disabled warning types are collected, by the numeric id in the key.
      if(value instanceof Boolean && !(Boolean)value) {
         // Example: "warning.types.settings.12" becomes "12" and adds 12. A name the pattern does
         // not match is left whole, fails parseInt and is only logged.
         String id = key.replaceAll("^warning.types.settings.(\\d+)$", "$1");

         try {
            warnings.add(Integer.valueOf(Integer.parseInt(id)));
         } catch (Exception e) {
            String message = TextJoiner.concat("ASM gDCVWT Tried to parse warning type id '", id, "' as an integer");
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.print(message);
         }
      }
   }
}
