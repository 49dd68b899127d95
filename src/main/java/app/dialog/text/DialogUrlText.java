/*
 * DialogContent value that wraps a DialogText together with a URL string. Equality compares both
 * fields, and the nested DialogText is compared by its own equals.
 */
package app.dialog.text;

import kotlin.jvm.internal.Intrinsics;

public final class DialogUrlText implements DialogContent {
   public final DialogText dialogText;
   public final String url;

   public DialogUrlText(DialogText dialogText, String url) {
      this.dialogText = dialogText;
      this.url = url;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DialogUrlText)) {
         return false;
      }
      DialogUrlText dialogUrlText = (DialogUrlText) other;
      if (!Intrinsics.areEqual(this.dialogText, dialogUrlText.dialogText)) {
         return false;
      }
      return Intrinsics.areEqual(this.url, dialogUrlText.url);
   }

   public final int hashCode() {
      // Both fields are dereferenced here, so hashing needs a non-null url and dialogText. The
      // result is the url's hash plus 31 times the DialogText's hash.
      return this.url.hashCode() + (this.dialogText.hashCode() * 31);
   }

   public final String toString() {
      return "DialogUrlText(dialogText=" + this.dialogText + ", url=" + this.url + ')';
   }
}
