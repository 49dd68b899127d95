/*
 * Immutable holder of a file plus an optional tag and extra string; the one-argument constructor
 * leaves both null.
 */
package account.sync;

import java.io.File;

public final class ExportTarget {
   public final File file;
   public final String tag;
   public final String extra;

   public ExportTarget(File file) {
      this.file = file;
      this.tag = null;
      this.extra = null;
   }

   public ExportTarget(File file, String tag, String extra) {
      this.file = file;
      this.tag = tag;
      this.extra = extra;
   }
}
