/*
 * Keeps the observable list of group rows offered as targets. populateGroups reads every group
 * from the source and drops the excluded name. It wraps each remaining group in a
 * TargetSyviBexListItemModel, sorts them with a locale collator and replaces the list contents;
 * refresh repeats that. Set selected before populating, because each row's selected flag is read
 * from it only while that row is built.
 */
package app.favourites.ui;

import app.favourites.TargetSyviBexListItemModel;
import app.poi.FavouriteGroupsRepository;
import app.poi.FavouriteGroupsSource;
import app.ui.UiEventHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.welrira.model.FavouritesGroup;
import flow.CoroutineHelpers;
import registration.RegistrationLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;

public final class GroupListHolder {
    public FavouritesPresenter callback;
    public final SnapshotStateList items = new SnapshotStateList();
    public FavouritesGroup selected;
    public final FavouriteGroupsSource source;

    public GroupListHolder(FavouriteGroupsSource favouriteGroupsSource) {
        this.source = favouriteGroupsSource;
    }

    // Rebuilds the list with every group except the excluded one, sorted by name.
    public final void populateGroups(String str) {
        Intrinsics.checkNotNullParameter(str, "excludedGroup");
        SnapshotStateList stateList = this.items;
        stateList.clear();
        Iterable groups = ((FavouriteGroupsRepository) this.source).getGroups();
        ArrayList arrayList = new ArrayList();
        for (Object obj : groups) {
            // The match is on the exact name, so every group with that name is dropped. An
            // excluded name that matches no group keeps them all.
            if (!Intrinsics.areEqual(((FavouritesGroup) obj).getName(), str)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            FavouritesGroup favouritesGroup = (FavouritesGroup) it.next();
            arrayList2.add(new TargetSyviBexListItemModel(Integer.valueOf(favouritesGroup.hashCode()), favouritesGroup.getName(), favouritesGroup.getColorId(), CoroutineHelpers.mutableFlowOf(favouritesGroup.equals(this.selected)), new RegistrationLambda(5, this, favouritesGroup), new UiEventHandler(this, 15)));
        }
        Collator collator = Collator.getInstance();
        // Strength 2 is Collator.TERTIARY, so names that differ only in case or accents still
        // compare as unequal.
        collator.setStrength(2);
        stateList.addAll(CollectionsKt.sortedWith(arrayList2, new CollatorComparator(collator, 0)));
    }

    /** Fills the list again for the given filter text; same as {@link #populateGroups(String)}. */
    public final void refresh(String filter) {
        populateGroups(filter);
    }
}
