/*
 * Runs one dialog action chosen by kind: 0 submits the dialog text with surrounding whitespace
 * trimmed, and every other kind dismisses the dialog.
 */
package app.compose;

public final class ActionRunner2 implements kotlin.jvm.functions.Function0 {
   public final app.dialog.DialogViewModel owner;
   public final int kind;

   public ActionRunner2(app.dialog.DialogViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         app.dialog.DialogViewModel owner = this.owner;
         owner.submit(text.StringHelpers.trimmed((String) owner.getText().getValue()));
         return kotlin.Unit.INSTANCE;
      }
      case 1:
         this.owner.dismiss();
         return kotlin.Unit.INSTANCE;
      // Kind 1 and any unknown kind behave the same.
      default:
         this.owner.dismiss();
         return kotlin.Unit.INSTANCE;
      }
   }
}
