/*
 * Builds the observable list of favourites groups. rebuild() takes every group from the source and
 * turns each into a SyviBexListItemModel wired with SyviBexAction callbacks that point back at
 * this builder. It then replaces the SnapshotStateList contents with those models sorted through a
 * Collator. presenter and selectedGroup are set from outside; callbacks read presenter when they
 * fire, and rebuild reads selectedGroup.
 */
package app.favourites.ui;

import app.favourites.SyviBexListItemModel;
import app.poi.FavouriteActionHandler;
import app.poi.SyviBexSource;
import app.ui.UiEventHandler;

import com.welrira.model.FavouritesGroup;

import java.text.Collator;
import java.util.ArrayList;

public final class SyviBexListBuilder {
   public final SyviBexSource groupSource;
   public final androidx.compose.runtime.snapshots.SnapshotStateList items;
   public FavouritesPresenter presenter;
   public FavouritesGroup selectedGroup;

   public SyviBexListBuilder(SyviBexSource groupSource) {
      this.groupSource = groupSource;
      this.items = new androidx.compose.runtime.snapshots.SnapshotStateList();
   }

   public final void rebuild() {
      androidx.compose.runtime.snapshots.SnapshotStateList items = this.items;
      // The list is cleared before the new models are built, so an exception from the source
      // leaves it empty.
      items.clear();
      // The source is cast to FavouriteActionHandler, so any other SyviBexSource implementation
      // fails here with ClassCastException.
      FavouriteActionHandler handler = (FavouriteActionHandler) this.groupSource;
      Iterable groups = handler.groups();
      ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
      for (FavouritesGroup next_group : (Iterable<FavouritesGroup>) groups) {
         // The item key is the group's hashCode, so two groups with equal hashes share a key.
         Integer key = Integer.valueOf(next_group.hashCode());
         String name = next_group.getName();
         int colorId = next_group.getColorId();
         kotlinx.coroutines.flow.MutableStateFlow isLoading = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
         // Only a group equal to selectedGroup starts selected, and none does while selectedGroup
         // is null. Loading starts false for every row.
         kotlinx.coroutines.flow.MutableStateFlow isSelected = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(next_group.equals(this.selectedGroup));
         SyviBexAction defaultCallbacks = new SyviBexAction(this, next_group, 0);
         SyviBexAction editCallbacks = new SyviBexAction(this, next_group, 1);
         SyviBexAction deleteCallbacks = new SyviBexAction(this, next_group, 2);
         SyviBexListItemModel next = new SyviBexListItemModel(key, Integer.valueOf(colorId), name, isLoading, isSelected, defaultCallbacks, editCallbacks, deleteCallbacks, new ModelCallbacks(2), new UiEventHandler(this, 16), new ModelCallbacks(3));
         arrayList.add(next);
      }
      Collator collator = Collator.getInstance();
      // Strength 2 is Collator.TERTIARY, so names differing only in case or accents still compare
      // as distinct; for example "work" and "Work" are not equal.
      collator.setStrength(2);
      items.addAll(kotlin.collections.CollectionsKt.sortedWith(arrayList, new CollatorComparator(collator, 1)));
   }

   /** Builds the group list again; same as {@link #rebuild()}, under the name the group editors call. */
   public final void refresh() {
      rebuild();
   }
}
