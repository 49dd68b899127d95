/*
 * Click listener whose index picks one RecommendationView handler: 0 shows regulations, 1 starts
 * loading with progress, 2 shares the link, 3 closes. Any other index consumes the regulations
 * request.
 */
package app.recommend3;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
   public final int index;
   public final RecommendationView owner;

   public ButtonClickListener(RecommendationView view, int index) {
      this.index = index;
      this.owner = view;
   }

   @Override
   public final void onClick(View view) {
      RecommendationView owner = this.owner;
      switch (this.index) {
         case 0:
            RecommendationView.onRefreshClicked(owner);
            break;
         case 1:
            RecommendationView.onActionClicked(owner);
            break;
         case 2:
            RecommendationView.shareRecommendation(owner);
            break;
         case 3:
            RecommendationView.onDismissClicked(owner);
            break;
         // RecommendationView passes 4 for spacerView, which lands here.
         default:
            RecommendationView.onBackClicked(owner);
      }

   }
}
