/*
 * Single click-listener class for ReportMenuView that chooses a static handler by kind: 0 calls
 * onCancelRecordingClicked, 1 calls onCloseClicked, 2 calls onStartRecordingClicked, and any other
 * value calls onDismissClicked.
 */
package app.map.cbmenu;

import android.view.View;

public final class MenuClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final ReportMenuView owner;

   public MenuClickDispatcher(ReportMenuView owner, int kind) {
	   this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
	   final ReportMenuView menuView = this.owner;
      switch(this.kind) {
      case 0:
         ReportMenuView.onCancelRecordingClicked(menuView);
         return;
      case 1:
         ReportMenuView.onCloseClicked(menuView);
         return;
      case 2:
         ReportMenuView.onStartRecordingClicked(menuView);
         return;
      default:
         ReportMenuView.onDismissClicked(menuView);
      }
   }
}
