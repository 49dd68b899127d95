/*
 * Ranking list page with a pinned details row above the list, filled from the RankingItem that
 * ListTabsFragment.bindPage sets.
 */
package app.stats;

import app.items.RankingItem;

import app.tripplanner.SelectableListFragment;

import app.ui.ItemListAdapter;
import app.ui.UiUtils;

import android.view.View;

import com.welrira.R;

public class ListPageFragment extends SelectableListFragment {

   public RankingItem details;

   @Override
   public final void onResume() {
      super.onResume();
      this.showDetails();
   }

   @Override
   public final int getLayoutId() {
      return R.layout.fragment_ranking_list;
   }

   /**
    * A null details value hides the pinned row; otherwise ItemListAdapter.bindItem fills it, typed
    * by UiUtils.getTypeCode.
    */
   public final void showDetails() {
      final View view = this.getView().findViewById(R.id.details_item);
      RankingItem details = this.details;
      if (details != null) {
         view.setVisibility(View.VISIBLE);
         ItemListAdapter.bindItem(view, details, UiUtils.getTypeCode(details));
      } else {
         view.setVisibility(View.GONE);
      }
   }

}
