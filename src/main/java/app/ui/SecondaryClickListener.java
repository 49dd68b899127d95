/*
 * Routes a click to WaypointInfoView's static methods for the owner given at construction. Code 0
 * calls hideActive, and any other code calls hideNext.
 */
package app.ui;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
   public final int action;
   public final WaypointInfoView owner;

   public SecondaryClickListener(WaypointInfoView owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      WaypointInfoView owner = this.owner;
      switch (action) {
         case 0:
            WaypointInfoView.hideActive(owner);
            return;
         default:
            WaypointInfoView.hideNext(owner);
            return;
      }
   }
}
