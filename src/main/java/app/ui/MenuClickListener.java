/*
 * Click listener for the main menu that passes a fixed index to the activity's onIndexChanged2.
 * Code 0 sends 110, code 1 sends 120, and any other code sends 130.
 */
package app.ui;

import android.view.View;

public final class MenuClickListener implements View.OnClickListener {
   public final int action;
   public final MainMenuBinder owner;

   public MenuClickListener(MainMenuBinder owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            this.owner.activity.onIndexChanged2(110);
            return;
         case 1:
            this.owner.activity.onIndexChanged2(120);
            return;
         default:
            this.owner.activity.onIndexChanged2(130);
            return;
      }
   }
}
