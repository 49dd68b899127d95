/*
 * Click listener for OptionsMenuView: kind 0 calls onCloseClicked and any other kind calls
 * onDismissClicked. Both handlers end in the view model's dismiss.
 */
package app.map.cbmenu;

import android.view.View;

public final class OptionMenuClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final OptionsMenuView owner;

   public OptionMenuClickDispatcher(OptionsMenuView owner, int kind) {
	   this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      final OptionsMenuView menuView = this.owner;
      switch(this.kind) {
      case 0:
    	  OptionsMenuView.onCloseClicked(menuView);
         return;
      default:
         OptionsMenuView.onDismissClicked(menuView);
      }
   }
}
