/*
 * Builds the favourites shown for one group, split into sections by each favourite's tag and
 * sorted with a collator. loadGroup reads all user locations and the repository's groups, keeps
 * the favourites the NamedGroupAction filter accepts, and turns each one into a
 * SelectableFavouriteListItemModel with a display name, location text, drawable and distance. Each
 * tag's items are wrapped with a header model, and the result replaces the contents of
 * groupModels, which items shares. The constructor registers configuration and drawable listeners,
 * and it also queues a refresh callback when no location position is known yet.
 * onConfigurationChanged only empties stateCache.
 */
package app.favourites.ui;

import app.actions.KindLambda;
import app.compose.DispatchingLambda2;
import app.config.ConfigurationListener;
import app.config.ServerSettings;
import app.core2.SyncManager;
import app.favourites.SyviBexListItemModel;
import app.favourites.GroupSelectableFavouritesModel;
import app.favourites.SelectableFavouriteListItemModel;
import app.lambdas.UntilFreezeLambda;
import app.media.LastKnownLocationProvider;
import app.model.FavoriteLocation;
import app.model.LocationFix;
import app.model.Place;
import app.model.Waypoint;
import app.poi.GroupRepository;
import app.poi.GroupRepositoryImpl;
import app.references.BoundFunctionReference;
import geo.Location2;
import geo.Point2;
import app.poi2.GeoMath;
import location.LastKnownLocation;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import com.welrira.model.FavouritesGroup;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FavouriteGroupsPresenter implements ConfigurationListener {
    /**
     * Set by each loadGroup call to the name it was given.
     */
    public String groupName;
    /**
     * Told about a rebuild by rebuildGroupedItems; it may stay null, and then only the lists
     * change.
     */
    public FavouriteGroupsView view;
    public final Context context;
    public final GroupRepository groupRepository;
    public final SyncManager syncManager;
    public final LastKnownLocationProvider lastKnownLocationProvider;
    public final LocationDrawableProvider locationDrawableProvider;
    /**
     * Snapshot list of section models that loadGroup clears and refills in place rather than
     * replacing, so the instance aliased by items stays valid.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList groupModels;
    /**
     * Emptied on every configuration change.
     */
    public final HashMap stateCache;

    public FavouriteGroupsPresenter(Context context, GroupRepository groupRepository, SyncManager syncManager, LastKnownLocationProvider lastKnownLocationProvider, LocationDrawableProvider locationDrawableProvider, ServerSettings configurationNotifier, PendingActionsRunner pendingActionsRunner) {
        this.context = context;
        this.groupRepository = groupRepository;
        this.syncManager = syncManager;
        this.lastKnownLocationProvider = lastKnownLocationProvider;
        this.locationDrawableProvider = locationDrawableProvider;
        this.groupModels = new androidx.compose.runtime.snapshots.SnapshotStateList();
        // items and groupModels are one instance, so code that reads either one sees the same
        // contents.
        this.items = this.groupModels;
        new ArrayList();
        this.stateCache = new HashMap();
        // Registers this presenter with configurationNotifier as its ConfigurationListener.
        configurationNotifier.register(this);
        // Bound reference to this presenter's refresh(), added to the drawable provider's listener
        // list.
        BoundFunctionReference drawablesRefresh = new BoundFunctionReference(0, this, FavouriteGroupsPresenter.class, "refresh", "refresh()V", 0, 11);
        // The listener is added while the provider's lock object is held.
        synchronized (locationDrawableProvider.lock) {
            locationDrawableProvider.listeners.add(drawablesRefresh);
        }
        // A second, separate reference to refresh(), queued only when no position is known.
        BoundFunctionReference locationRefresh = new BoundFunctionReference(0, this, FavouriteGroupsPresenter.class, "refresh", "refresh()V", 0, 12);
        Object position = null;
        // position stays null both when getCurrentLocation returns null and when the fix carries a
        // null position; either case queues the refresh.
        LocationFix currentLocation = pendingActionsRunner.source.getCurrentLocation();
        if (currentLocation != null) {
            position = currentLocation.position;
        }
        // Refresh again once a location fix is available
        if (position == null) {
            pendingActionsRunner.callbacks.add(locationRefresh);
        }
    }

    /**
     * Rebuilds groupModels from scratch on every call, so earlier models, including their
     * selection flows, are discarded.
     */
    public final void loadGroup(String groupName) {
        this.groupName = groupName;
        List<FavoriteLocation> allLocations = this.syncManager.userLocations.getAllLocations();
        // The cast requires the repository to be a GroupRepositoryImpl; any other implementation
        // throws ClassCastException here.
        ArrayList<FavouritesGroup> groups = ((GroupRepositoryImpl) this.groupRepository).getGroups();
        // Sizes the name-to-colour map from the group count with a floor of 16; for example, 5
        // groups give a computed capacity below 16, so 16 is used.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // Maps group name to colour id; when two groups share a name, the later group's colour
        // wins.
        LinkedHashMap locationsByGroup = new LinkedHashMap(capacity);
        for (FavouritesGroup favouritesGroup : groups) {
            locationsByGroup.put(favouritesGroup.getName(), favouritesGroup.getColorId());
        }
        ArrayList arrayList = new ArrayList();
        androidx.compose.runtime.snapshots.SnapshotStateList models = this.groupModels;
        // The list is emptied before the build and refilled only after sorting, so it stays empty
        // between these two steps.
        models.clear();
        kotlin.sequences.Sequence seq = kotlin.collections.CollectionsKt.asSequence(allLocations);
        NamedGroupAction groupAction = new NamedGroupAction(groupName, 0);
        // The filtered sequence is lazy and this iterator walks it only once.
        java.util.Iterator it = kotlin.sequences.SequencesKt.filter(seq, groupAction).iterator();
        // Group the matching favourites by their group tag
        LinkedHashMap groupedItems = new LinkedHashMap();
        // Insertion order keeps sections in the order their tags first appear until the sort; a
        // null tag is a valid key and forms its own section.
        while (it.hasNext()) {
            Object next = it.next();
            Object obj = ((FavoriteLocation) next).tag;
            Object obj2 = groupedItems.get(obj);
            if (obj2 == null) {
                obj2 = new ArrayList();
                groupedItems.put(obj, obj2);
            }
            ((List) obj2).add(next);
        }
        ArrayList collectionDestination = new ArrayList(groupedItems.size());
        for (Map.Entry entry : (Set<Map.Entry>) groupedItems.entrySet()) {
            String groupKey = (String) entry.getKey();
            List items = (List) entry.getValue();
            // A tag with no group of that name gets a null colour id.
            Integer colorIdForGroup = (Integer) locationsByGroup.get(groupKey);
            ArrayList itemModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Iterator it2 = items.iterator(); it2.hasNext(); ) {
                FavoriteLocation favouriteLocation = (FavoriteLocation) it2.next();
                // The id is the favourite's hashCode, so two favourites with equal hash codes
                // share an id.
                Integer itemId = Integer.valueOf(favouriteLocation.hashCode());
                String displayName = favouriteLocation.getDisplayName();
                Waypoint waypoint = favouriteLocation.location;
                boolean isPlace = waypoint.location instanceof Place;
                Location2 locationPoi = waypoint.getLandmark2();
                boolean hasLandmark = locationPoi != null;
                // The default text is the location's own name; the branches below may replace it.
                String locationName = waypoint.getLocation().getName();
                // Worked cases: a Place with a landmark shows the landmark's describe() text. A
                // non-Place with a blank label shows the landmark's area, or null if there is no
                // landmark. A non-Place with a label shows describe() if there is a landmark, and
                // otherwise the location name.
                if (isPlace) {
                    if (hasLandmark) {
                        locationName = locationPoi.describe();
                    }
                } else {
                    String label = favouriteLocation.label;
                    if (label == null || kotlin.text.StringsKt.isBlank(label)) {
                        locationName = hasLandmark ? locationPoi.area : null;
                    } else if (hasLandmark) {
                        locationName = locationPoi.describe();
                    }
                }
                Drawable drawable = this.locationDrawableProvider.locationDrawable(favouriteLocation);
                LastKnownLocation lastKnownLocation = this.lastKnownLocationProvider.getLastKnownLocation();
                // A historical last-known location is treated the same as having none.
                Point2 lastPoint = lastKnownLocation != null && !lastKnownLocation.historical ? lastKnownLocation.location : null;
                // Without a current point the distance is 0.0, the same value a favourite at the
                // user's own position would get.
                double distance = lastPoint != null ? GeoMath.distanceKm(lastPoint, waypoint.getLocation()) : 0.0d;
                // A fresh false flow is created on every rebuild, so each loadGroup clears any
                // item selection.
                kotlinx.coroutines.flow.MutableStateFlow selectedState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
                DispatchingLambda2 dispatchingLambda2 = new DispatchingLambda2(26, this, favouriteLocation);
                itemModels.add(new SelectableFavouriteListItemModel(itemId, displayName, colorIdForGroup, locationName, drawable, distance, selectedState, dispatchingLambda2));
            }
            androidx.compose.runtime.snapshots.SnapshotStateList itemList = new androidx.compose.runtime.snapshots.SnapshotStateList();
            itemList.addAll(itemModels);
            // The section id is the tag's hashCode, or 0 for the untagged section.
            Integer groupId = groupKey != null ? Integer.valueOf(groupKey.hashCode()) : 0;
            String title = groupKey;
            if (groupKey == null) {
                // The untagged section takes its title from a string resource instead of keeping a
                // null title.
                title = this.context.getString(2131953655);
            }
            Boolean bool = Boolean.FALSE;
            // The header starts with both of its boolean flows set to false.
            SyviBexListItemModel syviBexListItemModel = new SyviBexListItemModel(groupId, colorIdForGroup, title, kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(bool), kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(bool), new KindLambda(20), new KindLambda(20), new KindLambda(20), new UntilFreezeLambda(28), new UntilFreezeLambda(29), new ModelCallbacks(0));
            collectionDestination.add(new GroupSelectableFavouritesModel(itemList, syviBexListItemModel));
        }
        GroupSortKeySelector sortKeySelector = new GroupSortKeySelector(this, 0);
        // Collator.getInstance() uses the default locale; TERTIARY strength makes case and accent
        // differences count, so "a" and "A" do not compare as equal.
        Collator collator = Collator.getInstance();
        collator.setStrength(Collator.TERTIARY);
        // sortedWith returns a new, stable-sorted list, so sections whose GroupSortKeySelector
        // keys compare equal keep their first-seen order.
        models.addAll(kotlin.collections.CollectionsKt.sortedWith(collectionDestination, new CollatorComparator(0, sortKeySelector, collator)));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // A configuration change only empties stateCache; groupModels keeps its contents.
        this.stateCache.clear();
    }

    /** The same list as {@link #groupModels}. */
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;

    /** The favourites card that picks favourites for a group; set when the card attaches. */
    public app.presenter.FavouritesCallbacks selection;

    /** Rebuilds the grouped favourites for the group named groupName (same as loadGroup). */
    public final void rebuildGroupedItems(String groupName) {
        // All data is re-read before the view is told, so the view only ever sees the finished
        // list.
        loadGroup(groupName);
        if (this.view != null) {
            this.view.onGroupsChanged();
        }
    }
}
