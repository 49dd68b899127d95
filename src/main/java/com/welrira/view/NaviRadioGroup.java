/*
 * Linear group of checkable children in which checking one unchecks the rest and, when a listener
 * is set, moves the listener's target view pager to the same page.
 */
package com.welrira.view;

import app.stats.MultiplexCallback;
import app.ui.CheckableItemView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public class NaviRadioGroup extends LinearLayout {
   public final int spacing;
   public MultiplexCallback checkedChangeListener;
   public final Context context;

   public NaviRadioGroup(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
      this.spacing = (int)context.getResources().getDimension(2131166543);
   }

   public final void checkChild(int i) {
      // Every child must be a CheckableItemView; an index outside the children leaves none checked
      // but is still passed to the pager.
      for(int childIndex = 0; childIndex < this.getChildCount(); ++childIndex) {
         ((CheckableItemView)this.getChildAt(childIndex)).setChecked(childIndex == i);
      }

      if (this.checkedChangeListener != null) {
         ViewPager2 viewPager = (ViewPager2) ((MultiplexCallback) this.checkedChangeListener).getTarget();
         viewPager.setCurrentItem(i);
      }
   }

   public void setOnCheckedChangeListener(MultiplexCallback listener) {
      this.checkedChangeListener = listener;
   }
}
