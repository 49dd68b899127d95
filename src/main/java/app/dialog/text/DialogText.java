/*
 * Immutable DialogContent value pairing a display string with a DialogTextType. Equality, hash and
 * string form all come from those two fields, so instances with the same text and type are
 * interchangeable.
 */
package app.dialog.text;

import kotlin.jvm.internal.Intrinsics;

public final class DialogText implements DialogContent {
   public final DialogTextType type;
   public final String text;

   public DialogText(String text, DialogTextType type) {
      // A null text throws here, before any field is set; type is not checked.
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.type = type;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DialogText)) {
         return false;
      }
      DialogText dialogText = (DialogText) other;
      if (!Intrinsics.areEqual(this.text, dialogText.text)) {
         return false;
      }
      return this.type == dialogText.type;
   }

   public final int hashCode() {
      return this.type.hashCode() + (this.text.hashCode() * 31);
   }

   public final String toString() {
      return "DialogText(text=" + this.text + ", type=" + this.type + ')';
   }
}
