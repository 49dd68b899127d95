package app.ui;

import android.view.View;

/**
 * Action 0 runs the primary click; any other value runs the secondary click.
 */
public final class PrimaryClickListener implements View.OnClickListener {
   public final int action;
   public final AlternativesBarView owner;

   public PrimaryClickListener(AlternativesBarView owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      AlternativesBarView owner = this.owner;
      switch (action) {
         case 0:
            AlternativesBarView.onPrimaryClick(owner);
            return;
         default:
            AlternativesBarView.onSecondaryClick(owner);
            return;
      }
   }
}
