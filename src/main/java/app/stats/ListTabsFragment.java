/*
 * Tab pager whose pages are ListPageFragment instances; each page carries its tab index in its
 * arguments and receives its adapter and detached user row from the matching ListPageEntry.
 */
package app.stats;

import app.tripplanner.SelectableListFragment;

import android.os.Bundle;

public class ListTabsFragment extends TabbedPagesFragment {

   public ListTabsFragment() {
      super(ListPageFragment.class);
   }

   @Override
   public final SelectableListFragment createPage(int index) {
      ListPageFragment page = new ListPageFragment();
      Bundle arguments = new Bundle();
      arguments.putInt("param.page_index", index);
      page.setArguments(arguments);
      return page;
   }

   @Override
   public final void bindPage(SelectableListFragment fragment, PageEntry entry) {
      ListPageFragment page = (ListPageFragment) fragment;
      page.details = ((ListPageEntry) entry).details;
      // A page that is not yet resumed shows the details later, from its own onResume.
      if (page.isResumed()) {
         page.showDetails();
      }
   }

}
