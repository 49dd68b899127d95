/*
 * Autocomplete field that switches between two displays through queryMode: in query mode it shows
 * the text kept for it in the hints controller's table, with a visible cursor, and otherwise the
 * display name of its resolved route point. Focus changes and filtering recompute the mode,
 * showDropDown leaves it and dismissDropDown returns to it. Collaborators arrive through setters
 * as marker types and are cast to concrete controller, task and notifier types, so the injected
 * objects must be of those types.
 */
package com.welrira.view;

import app.tasks.DropDownTask;

import app.points.FamilyInformer;

import app.focus.FocusNotifier;

import app.hints.TaggedWrapper;
import app.hints.HintsController;

import app.core.MultiDelegate;

import app.model.FavoriteLocation;

import app.pointlist.RoutePoint;

import search.SearchResultsAdapter;

import app.ui.AdapterMarker;
import app.ui.EnterActionFilter;
import app.ui.ItemClickDispatcher;
import app.ui.MenuMarker;
import app.ui.PromptMarker;
import app.ui.SliderMenuTag;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.AdapterView;

import java.util.HashMap;
import java.util.HashSet;

public final class HintsTextView extends NaviAutoCompleteTextView {
   public PromptMarker focusNotifier;
   public SliderMenuTag familyInitializationInformer;
   public MenuMarker dropDownNotifier;
   public AdapterMarker textProvider;
   /**
    * True while query text is shown; showDropDown opens the list only when it is true.
    */
   public boolean queryMode;

   public HintsTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // setFilters replaces any filters from XML, leaving only the enter-action filter.
      this.setFilters(new InputFilter[]{new EnterActionFilter(this)});
   }

   public void setFocusNotifier(PromptMarker focusNotifier) {
      this.focusNotifier = focusNotifier;
   }

   public void setFamilyInitializationInformer(SliderMenuTag familyInformer) {
      this.familyInitializationInformer = familyInformer;
   }

   public void setDropDownNotifier(MenuMarker dropDownNotifier) {
      this.dropDownNotifier = dropDownNotifier;
   }

   public void setTextProvider(AdapterMarker textProvider) {
      this.textProvider = textProvider;
   }

   public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
      super.onFocusChanged(focused, direction, previouslyFocusedRect);
      // Query mode needs focus and either no informer or an empty target set; otherwise the
      // point's name is shown even while focused.
      boolean empty = focused && (this.familyInitializationInformer == null || ((HashSet)((app.transport2.FamilyInformer)this.familyInitializationInformer).target).isEmpty());
      this.queryMode = empty;
      this.updateTextForQueryMode();
      this.refreshHint(focused);
   }

   public void setQueryMode(boolean queryOnly) {
      this.queryMode = queryOnly;
   }

   public final void showDropDown() {
      // Opens only from query mode and leaves it at once, so repeated calls while the list is open
      // do nothing; the task's shown flag tells dismissDropDown that a list was open.
      if(this.queryMode) {
         this.queryMode = false;
         super.showDropDown();
         if(this.dropDownNotifier != null) {
            ((DropDownTask)this.dropDownNotifier).shown = true;
         }
      }

   }

   public final void dismissDropDown() {
      this.queryMode = true;
      super.dismissDropDown();
      if(this.dropDownNotifier != null) {
         DropDownTask task = (DropDownTask)this.dropDownNotifier;
         // The follow-up work runs once per shown list, because the flag is cleared here.
         if(task.shown) {
            task.shown = false;
            HintsController controller = (HintsController)task.controller;
            FamilyInformer resolver = controller.labelResolver;
            HintsTextView view = (HintsTextView)task.view;
            RoutePoint point = resolver.resolve(view);
            // fall back to the cached location for points that are not fixed yet
            if(point != null && !point.isFixed()) {
               FavoriteLocation location = (FavoriteLocation)controller.lookupMap.get(point);
               if(location != null) {
                  point.name = null;
                  point.gps = location;
               }
            }

            // After a cached location was applied the name is null, so this check fails; the
            // default hint goes only to unfixed points whose name is the empty string.
            if(point != null && !point.isFixed() && "".equals(point.name)) {
               controller.applyDefaultHint(view, task.index);
            }

            controller.notifyStateChanged(view, 0);
         }
      }

   }

   public final void performFiltering(CharSequence text, int keyCode) {
      // Unlike onFocusChanged this ignores focus: every filtering pass re-enters query mode when
      // there is no informer or its set is empty.
      this.queryMode = this.familyInitializationInformer == null || ((HashSet)((app.transport2.FamilyInformer)this.familyInitializationInformer).target).isEmpty();
      this.refreshHint(this.queryMode);
      super.performFiltering(text, keyCode);
   }

   public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
      super.setOnItemClickListener(new ItemClickDispatcher(l, 1));
   }

   public final void updateTextForQueryMode() {
      String displayName;
      if(this.queryMode) {
         if(this.textProvider != null) {
            HintsController controller = ((HintsController)((TaggedWrapper)this.textProvider).value);
            MultiDelegate table = controller.hintTable;
            // The table's map is keyed by what its primary resolver returns for this view; a
            // missing entry shows as an empty field.
            displayName = (String)((HashMap)table.secondary).get(((FamilyInformer)table.primary).resolve(this));
            if(displayName == null) {
               displayName = "";
            }

            this.setText(displayName);
         }

         this.setSelection(this.getText().length());
      } else {
         SearchResultsAdapter adapter1 = (SearchResultsAdapter)this.getAdapter();
         // With the adapter detached the field has no filter, so setting the point's name does not
         // start a search or open the list; the adapter is restored afterwards.
         this.setAdapter(null);
         if(this.textProvider != null) {
            HintsController hintsController = ((HintsController)((TaggedWrapper)this.textProvider).value);
            FamilyInformer familyInformer = hintsController.labelResolver;
            displayName = null;
            RoutePoint point = familyInformer.resolve(this);
            if(point != null) {
               displayName = point.getDisplayName();
            }

            this.setText(displayName != null?displayName:"");
         }

         this.setAdapter(adapter1);
      }

      this.setCursorVisible(this.queryMode);
   }

   public final void refreshHint(boolean focused) {
      if(this.focusNotifier != null) {
         FocusNotifier notifier = (FocusNotifier)this.focusNotifier;
         HintsTextView view = (HintsTextView)notifier.view;
         int index = notifier.index;
         HintsController controller = (HintsController)notifier.controller;
         // Focus makes the notifier's view both the focused and the last view and stores its
         // index; losing focus clears only the focused view.
         if(focused) {
            controller.focusedView = view;
            controller.lastView = view;
            controller.selectedIndex = index;
         } else {
            controller.focusedView = null;
         }

         int state = controller.getHintState(view);
         // State 0 leaves hint and text alone; state 3 on focus shows the point's name as the
         // hint, and any non-zero state on blur rewrites the text for the current mode.
         if(state != 0) {
            if(focused) {
               if(state == 3) {
                  RoutePoint point = controller.labelResolver.resolve(view);
                  view.setHint(point != null ? point.getDisplayName() : null);
               }
            } else {
               view.updateTextForQueryMode();
            }
         }

         CharSequence hint = view.getHint();
         // An absent or empty hint is replaced by the controller's default for this index.
         if(hint == null || "".contentEquals(hint)) {
            controller.applyDefaultHint(view, index);
         }

         controller.notifyStateChanged(view, state);
      }

   }
}
