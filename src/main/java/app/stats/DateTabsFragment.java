/*
 * Tab pager whose pages are DatedPageFragment instances; each page carries its tab index in its
 * arguments and receives its adapter and date from the matching DatedPageEntry.
 */
package app.stats;

import app.tripplanner.SelectableListFragment;

import android.os.Bundle;

public class DateTabsFragment extends TabbedPagesFragment {

   public DateTabsFragment() {
      super(DatedPageFragment.class);
   }

   @Override
   public final SelectableListFragment createPage(int index) {
      DatedPageFragment page = new DatedPageFragment();
      Bundle arguments = new Bundle();
      arguments.putInt("param.page_index", index);
      page.setArguments(arguments);
      return page;
   }

   @Override
   public final void bindPage(SelectableListFragment fragment, PageEntry entry) {
      DatedPageFragment page = (DatedPageFragment) fragment;
      page.date = ((DatedPageEntry) entry).date;
      // A page that is not yet resumed shows the new date later, from its own onResume.
      if (page.isResumed()) {
         page.showDate();
      }
   }

}
