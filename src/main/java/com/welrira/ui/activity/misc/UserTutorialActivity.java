/*
 * Shows a pager of tutorial pages whose layouts come from the "param.layout_ids" intent extra.
 * Page indicators are made visible only when there is more than one page. farthestPageIndex
 * records the furthest page reached, whether by swiping, the close button or the back key. Each
 * close or back press moves one page past it, and stepping past the last page finishes with
 * RESULT_OK. The index is kept across recreation.
 */
package com.welrira.ui.activity.misc;

import app.settings.servicetime.MenuClickListener;

import app.ui.LayoutPagerAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.welrira.services.context.ContextService;

import app.log.ReleaseLogHolder;
import app.log.ReleaseLog;

import debug.DebugLog;

import views.ViewUtils;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import app.permission.ServiceBoundActivity;

public class UserTutorialActivity extends ServiceBoundActivity implements OnPageChangeListener {
   public static final int DEFAULT_PAGE = 0;
   /**
    * The highest page index reached so far; onPageSelected and showNextPage only ever raise it.
    */
   public int farthestPageIndex;
   public ViewPager viewPager;

   // Moves to the next page, or closes the tutorial after the last one.
   public final void showNextPage() {
      // With 3 pages and the index at 2, the increment gives 3, which is at least the count, so
      // the activity finishes with -1 (RESULT_OK) instead of paging.
      if(++this.farthestPageIndex >= this.viewPager.getAdapter().getCount()) {
         this.setResult(-1);
         this.finish();
         return;
      }
      ViewPager viewPager = this.viewPager;
      // Taking the maximum keeps the pager from moving backwards. If the user swiped back to page
      // 0 while the index is 2, the pager jumps to page 3.
      viewPager.setCurrentItem(Math.max(viewPager.getCurrentItem(), this.farthestPageIndex));
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageSelected(int position) {
      // Swiping back does not lower the index, so the next close press continues from the furthest
      // page seen.
      this.farthestPageIndex = Math.max(this.farthestPageIndex, position);
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void onBackPressed() {
      ReleaseLog log = ReleaseLogHolder.releaseLog;
      DebugLog.debug("UTA oBP");
      // Back does not leave directly; it advances like the close button, and only the last press
      // finishes.
      this.showNextPage();
   }

   public void onCloseClicked(View view) {
      this.showNextPage();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewUtils.applyTheme(this, 2131559006);
      this.viewPager = (ViewPager) this.findViewById(2131363693);
      ViewGroup indicatorsGroup = (ViewGroup) this.findViewById(2131363686);
      this.viewPager.addOnPageChangeListener(this);
      if(savedInstanceState != null) {
         // Restored before the adapter is set, so a recreated tutorial resumes counting from the
         // furthest page.
         this.farthestPageIndex = savedInstanceState.getInt("state.farthest_page_index", 0);
      }

      int[] layoutIds = this.getIntent().getIntArrayExtra("param.layout_ids");
      ViewPager viewPager = this.viewPager;
      viewPager.setAdapter(new LayoutPagerAdapter(viewPager, indicatorsGroup, new MenuClickListener(1), layoutIds));
      if(layoutIds.length > 1) {
         // 0 is View.VISIBLE; with a single page the indicators keep their layout's default
         // visibility.
         indicatorsGroup.setVisibility(0);
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putInt("state.farthest_page_index", this.farthestPageIndex);
   }

   @Override
   public final void onServiceBound(ContextService service, boolean startup) {
      super.onServiceBound(service, startup);
      this.getWindow().getDecorView().findViewById(android.R.id.content);
      // 2 is SOFT_INPUT_STATE_HIDDEN, which keeps the soft keyboard closed on this screen.
      this.getWindow().setSoftInputMode(2);
   }
}
