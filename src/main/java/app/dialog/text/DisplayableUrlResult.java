/*
 * Immutable result value carrying four strings: text, displayUrlText, url and restOfTheText.
 * Equality compares the fields one by one. The hash accepts a null displayUrlText, and the debug
 * string lists all four fields in declaration order.
 */
package app.dialog.text;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugFormat;
import strings.StringUtils;

public final class DisplayableUrlResult {
   public final String text;
   public final String displayUrlText;
   public final String url;
   public final String restOfTheText;

   public DisplayableUrlResult(String text, String displayUrlText, String url, String restOfTheText) {
      this.text = text;
      this.displayUrlText = displayUrlText;
      this.url = url;
      this.restOfTheText = restOfTheText;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DisplayableUrlResult)) {
         return false;
      }
      DisplayableUrlResult displayableUrlResult = (DisplayableUrlResult) other;
      if (!Intrinsics.areEqual(this.text, displayableUrlResult.text)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.displayUrlText, displayableUrlResult.displayUrlText)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.url, displayableUrlResult.url)) {
         return false;
      }
      return Intrinsics.areEqual(this.restOfTheText, displayableUrlResult.restOfTheText);
   }

   public final int hashCode() {
      // The hash starts from text's hash times 31 and adds displayUrlText's hash, or 0 when it is
      // null. That sum is multiplied by 31 and folded with url through StringUtils.combineHash,
      // then restOfTheText's hash is added. text and restOfTheText are dereferenced directly, so
      // they must be non-null.
      int h = this.text.hashCode() * 31;
      String str = this.displayUrlText;
      return this.restOfTheText.hashCode() + StringUtils.combineHash((h + (str == null ? 0 : str.hashCode())) * 31, 31, this.url);
   }

   public final String toString() {
      StringBuilder sb2 = new StringBuilder("DisplayableUrlResult(text=");
      sb2.append(this.text);
      sb2.append(", displayUrlText=");
      sb2.append(this.displayUrlText);
      sb2.append(", url=");
      sb2.append(this.url);
      sb2.append(", restOfTheText=");
      // DebugFormat.finish receives the builder, the last field and the closing parenthesis to
      // complete the string.
      return DebugFormat.finish(sb2, this.restOfTheText, ")");
   }
}
