/*
 * Switcher for a menu bar whose children are menu screens; after inflation it records which child
 * holds each group ID and gives each action item inside a grouped child a click handler bound to
 * this bar. The view stack starts at the root index, and the action executor is only stored here.
 */
package com.welrira.view;

import app.hints.GroupedItem;
import app.hints.IndexListener;
import app.hints.MenuActionItem;
import app.stats.ClickHandler2;
import app.ui.ClickListenerHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import java.util.ArrayDeque;

public final class MenuBar extends ViewSwitcher {
   public static final int ROOT_INDEX = 0;
   public final boolean portrait;
   public IndexListener actionExecutor;
   public final SparseIntArray groupIndexes = new SparseIntArray();
   public final ArrayDeque viewStack = new ArrayDeque();

   public MenuBar(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Only landscape (orientation 2) counts as not portrait, so an undefined orientation is
      // treated as portrait.
      this.portrait = context.getResources().getConfiguration().orientation != 2;
   }

   public final void onFinishInflate() {
      super.onFinishInflate();
      int viewCount = this.getChildCount();
      if(viewCount > 0) {
         // The root index is pushed only when there is at least one child; an empty bar leaves the
         // stack empty.
         this.viewStack.push(Integer.valueOf(0));

         for(int i = 0; i < viewCount; ++i) {
            View view = this.getChildAt(i);
            if(view instanceof GroupedItem) {
               GroupedItem groupedItem = (GroupedItem)view;
               if(view instanceof ViewGroup) {
                  ViewGroup viewGroup = (ViewGroup)view;
                  // Group ID 0 is never mapped and its items get no handler; a repeated ID keeps
                  // the last child's index, because put replaces the value.
                  if(groupedItem.getGroupID() != 0) {
                     this.groupIndexes.put(groupedItem.getGroupID(), i);
                     int groupChildCount = viewGroup.getChildCount();

                     for(int j = 0; j < groupChildCount; ++j) {
                        View child = viewGroup.getChildAt(j);
                        if(child instanceof MenuActionItem) {
                           MenuActionItem actionItem = (MenuActionItem)child;
                           if(child instanceof ClickListenerHolder) {
                              ((ClickListenerHolder)child).setClickListener(new ClickHandler2(8, this, actionItem));
                           }
                        }
                     }
                  }
               }
            }
         }

      }
   }

   public void setActionExecutor(IndexListener actionExecutor) {
      this.actionExecutor = actionExecutor;
   }
}
