/*
 * Routes a click to NavigationSegment's static handlers for the owner given at construction. Code
 * 0 calls onPrimaryClick, and any other code calls onSecondaryClick.
 */
package app.ui;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {
   public final int action;
   public final NavigationSegment owner;

   public PrimaryClickListener(NavigationSegment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      NavigationSegment owner = this.owner;
      switch (action) {
         case 0:
            NavigationSegment.onPrimaryClick(owner);
            return;
         default:
            NavigationSegment.onSecondaryClick(owner);
            return;
      }
   }
}
