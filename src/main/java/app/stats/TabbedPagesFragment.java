/*
 * Base fragment that shows a ViewPager2 of list pages under a radio-style tab strip, one tab per
 * Identifier in the pages argument. Subclasses create each page with its index in the arguments
 * and copy extra data onto it in bindPage. applyEntry fills a page from the entries list, which is
 * indexed like the tabs and not assigned here: it swaps in the entry's adapter and picks a scroll
 * row. listPositions keeps each page's first visible row across state saves, so a recreated page
 * returns there once.
 */
package app.stats;

import app.model.Identifier;
import app.model.IdentifierList;

import app.support.ArrayIterator;
import app.support.ParcelableChunk;
import app.support.StringUtils;

import app.tripplanner.SelectableListFragment;

import app.ui.CheckableItemView;
import app.ui.ItemListAdapter;

import app.view.ViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.welrira.R;
import com.welrira.view.NaviRadioGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TabbedPagesFragment extends Fragment {

   /**
    * Only child fragments of this class are treated as pages when saving positions and applying
    * entries.
    */
   public final Class pageClass;

   public IdentifierList pages;

   public String extraText;

   public List entries;

   /**
    * One slot per page, where -1 means nothing saved; applyEntry uses a saved value once and
    * resets it to -1.
    */
   public int[] listPositions;

   public TabbedPagesFragment(Class pageClass) {
      this.pageClass = pageClass;
   }

   public abstract SelectableListFragment createPage(int index);

   public abstract void bindPage(SelectableListFragment fragment, PageEntry entry);

   @Override
   public final void onCreate(Bundle state) {
      super.onCreate(state);

      // The item count of pages fixes the number of tabs and the size of listPositions.
      this.pages = IdentifierList.fromResult(ParcelableChunk.fromBundle(this.getArguments(), "param.pages"));

      String extraText = this.getArguments().getString("additional.argument.extra");
      // A blank extra text is stored as null, which later hides the description view.
      this.extraText = !StringUtils.hasText(extraText) ? null : extraText;

      this.listPositions = new int[this.pages.items.length];
      Arrays.fill(this.listPositions, -1);
      // When the fragment is recreated, the saved positions replace the array filled with -1.
      if (state != null) {
         this.listPositions = state.getIntArray("state.list_positions");
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
      View view = inflater.inflate(R.layout.fragment_tabbed_pages, container, false);

      ViewPager2 viewPager = view.findViewById(R.id.view_pager);

      FragmentManager fragmentManager = this.getChildFragmentManager();
      Lifecycle lifecycle = this.getLifecycle();
      // The adapter is tied to the child fragment manager and this fragment's lifecycle, so the
      // pages are the child fragments that applyToAllPages and onSaveInstanceState later look up.
      TabPagerAdapter viewPagerAdapter = new TabPagerAdapter(this, fragmentManager, lifecycle);
      viewPager.setAdapter(viewPagerAdapter);

      NaviRadioGroup radioGroup = view.findViewById(R.id.tab_container);

      // Pager and tab strip are linked by two callbacks: this one is registered on the pager with
      // the radio group, and MultiplexCallback is set on the radio group with the pager.
      PageChangeDispatcher pageChangeCallback = new PageChangeDispatcher(radioGroup, 0);
      viewPager.registerOnPageChangeCallback(pageChangeCallback);

      // Any children from the inflated layout are cleared before one tab per page is added.
      radioGroup.removeAllViews();
      ClickHandler clickHandler = new ClickHandler(radioGroup, 0);
      int index = 0;
      ArrayIterator iterator = new ArrayIterator(this.pages);
      while (iterator.hasNext()) {
         String label = ((Identifier) iterator.next()).name;

         int orientation = radioGroup.getOrientation();
         Context context = radioGroup.context;
         CheckableItemView itemView = new CheckableItemView(context);
         int layoutId = orientation == LinearLayout.HORIZONTAL ? R.layout.pick_one_horizontal_item :
               R.layout.pick_one_vertical_item;
         LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         layoutInflater.inflate(layoutId, itemView, true);
         itemView.textView = itemView.findViewById(R.id.pick_one_item_title);
         itemView.checkImageView = itemView.findViewById(R.id.pick_one_item_background_icon);
         ViewUtils.applyFont(itemView.textView);
         itemView.setText(label);

         radioGroup.addView(itemView);
         // Each tab's view id is its page index, counting up from 0.
         itemView.setId(index++);

         itemView.setOnClickListener(clickHandler);
      }

      // In a horizontal strip each tab gets the group spacing on its inner sides only; with three
      // tabs the first has no left padding and the last no right padding, and top and bottom
      // padding are kept.
      if (radioGroup.getOrientation() == LinearLayout.HORIZONTAL) {
         for (int i = 0; i < radioGroup.getChildCount(); ++i) {
            View radio = radioGroup.getChildAt(i);
            int left = i != 0 ? radioGroup.spacing : 0;
            int top = radio.getPaddingTop();
            int right = i != radioGroup.getChildCount() - 1 ? radioGroup.spacing : 0;
            int bottom = radio.getPaddingBottom();
            radio.setPadding(left, top, right, bottom);
         }
      }

      MultiplexCallback delegate = new MultiplexCallback(viewPager, 0);

      // The first tab starts checked; with a single page the strip is hidden altogether.
      radioGroup.checkChild(0);
      radioGroup.setOnCheckedChangeListener(delegate);

      if (this.pages.items.length == 1) {
         radioGroup.setVisibility(View.GONE);
      }

      TextView description = view.findViewById(R.id.tabbed_list_description);
      String descriptionText = this.extraText;
      if (descriptionText != null) {
         description.setText(descriptionText);
      } else {
         description.setVisibility(View.GONE);
      }

      return view;
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.applyToAllPages();
   }

   /**
    * Saves the first visible row of every page whose view exists, keyed by its page_index
    * argument; pages without a view keep what listPositions already held.
    */
   @Override
   public final void onSaveInstanceState(Bundle outState) {
      FragmentManager fm = this.getChildFragmentManager();
      List pages = fm.getFragments();

      for (Object page : pages) {
         if (this.pageClass.isInstance(page)) {
            SelectableListFragment listPage = (SelectableListFragment) this.pageClass.cast(page);
            if (listPage.getView() != null) {
               int[] positions = this.listPositions;
               Bundle arguments = listPage.getArguments();
               int index = arguments.getInt("param.page_index");
               listPage.getListView();
               positions[index] = listPage.getListView().getFirstVisiblePosition();
            }
         }
      }

      outState.putIntArray("state.list_positions", this.listPositions);
   }

   /**
    * Does nothing while entries is unset or the entry is null, and nothing when the page already
    * shows this entry's adapter, so repeated calls keep the user's scroll.
    */
   public final void applyEntry(SelectableListFragment page) {
      Bundle arguments = page.getArguments();
      int index = arguments.getInt("param.page_index");

      PageEntry entry = this.entries != null ? (PageEntry) this.entries.get(index) : null;
      if (entry != null) {
         ArrayAdapter oldAdapter = (ArrayAdapter) page.getListAdapter();
         ItemListAdapter newAdapter = entry.adapter;

         if (oldAdapter != newAdapter) {
            // A saved row is used once. Otherwise a page with no adapter yet, or one not resumed,
            // goes to entry.position, and a resumed page keeps its current first visible row. A
            // ranking page restored at row 30 returns to 30; a new one scrolls to the user's rank.
            int defaultPosition = this.listPositions[index];
            this.listPositions[index] = -1;
            int scroll = defaultPosition;
            if (defaultPosition == -1) {
               if (oldAdapter == null || !page.isResumed()) {
                  scroll = entry.position;
               } else {
                  page.getListView();
                  scroll = page.getListView().getFirstVisiblePosition();
               }
            }
            page.setListAdapter(newAdapter);
            // Clamped to the new adapter's last row, e.g. 40 with 25 rows gives 24; an empty
            // adapter gives -1.
            page.setPendingSelection(Math.min(scroll, newAdapter.getCount() - 1));
            // bindPage runs after the adapter is set, so subclasses update their header for the
            // same entry.
            this.bindPage(page, entry);
         }
      }
   }

   /**
    * Runs on every resume and from refresh and refreshList, once for each child fragment of
    * pageClass.
    */
   public final void applyToAllPages() {
      FragmentManager fm = this.getChildFragmentManager();
      List pages = fm.getFragments();

      for (Object page : pages) {
         if (this.pageClass.isInstance(page)) {
            this.applyEntry((SelectableListFragment) this.pageClass.cast(page));
         }
      }
   }

   /** Re-applies the entries to the pages shown (after entries changed); same as applyToAllPages. */
   public final void refresh() {
      applyToAllPages();
   }

   /** Same as refresh. */
   public final void refreshList() {
      applyToAllPages();
   }
}
