/*
 * Shows one of three place lists, chosen by the list-type argument, from the bound service's
 * location store. The list can be narrowed by argument patterns and by a tag picked in the chip
 * row. refreshList picks and filters the source, turns each entry into a row (favorites also get
 * distance and, when requested, travel time), installs a new adapter and restores the scroll
 * offset the scroll listener keeps. Clicks return the point to a calling activity or start
 * navigation, and long clicks open an actions dialog. A changed favorite triggers a refresh plus a
 * hosted sync job whose completion refreshes again.
 */
package app.ui.dialog;

import app.model.Waypoint;
import app.model.FavoriteLocation;

import app.poi.RouteWaypointStore;

import app.settings.prefs.SettingKey2;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.welrira.R;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.search.PointsListFragmentActivity;
import com.welrira.view.ScreenTitle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.menu.ItemActionsDialogFragment;
import app.menu.TagOptionsDialogFragment;

import app.pointlist.PointListItem;
import app.pointlist.ListItemFactory;

import app.jobs.JobHost;
import app.jobs.JobExecutor;
import app.jobs.DebouncedCallback;
import app.jobs.JobListener;

import app.core2.LocationFix;
import app.core2.RequestQueue;
import app.core2.UserDataSynchronizer;

import app.settings.prefs.PackagePreferenceStore;

import app.support.StringUtils;
import app.support.DateFormatter;

import app.analytics2.AnalyticsEvents;
import app.analytics2.FirebaseEvent;
import app.analytics2.EventSource;

import app.chips.ChipListener;
import app.chips.ChipGroup;

import app.flow.BuildFlags;

import app.stats.ClickHandler2;

import routes.WaypointAdapter;

import geo.FixedCoordinate;

import location3.LocationCapability;
import location3.LocationManagerImpl;

import account.sync.ResetUserDataOperation;
import account.sync.CancellableTask;

import util.HashUtil;

import filters.FilterPatterns;

import tags.TagStore;

import results.WaypointResult;

import kotlin.text.Regex;

public class PlacesListFragment extends ListFragment implements FavoriteSelectionCallback, JobHost, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, ChipListener {

    /**
     * Injected through Koin when the instance is created. refreshList casts it to
     * LocationManagerImpl to read the last fix.
     */
    public final LocationCapability travelInfoModel = (LocationCapability) org.koin.java.KoinJavaComponent.get(LocationCapability.class);

    /**
     * Source of the recent list, ranked from its route history.
     */
    public final UserDataSynchronizer pointsModel = (UserDataSynchronizer) org.koin.java.KoinJavaComponent.get(UserDataSynchronizer.class);

    /**
     * Wraps ListUpdateCallback mode 0 and is handed to the travel-info resolver. When run, it
     * rebuilds the list while a service is bound.
     */
    public final DebouncedCallback dataLoader;

    public final ListScrollListener scrollListener;

    /**
     * Holds the first visible position and its offset, written by scrollListener after scroll
     * state changes and applied at the end of each refreshList.
     */
    public final Bundle savedListState;

    /**
     * Coordinates of favorites whose travel time is shown. refreshList queries the resolver only
     * for these, and the set survives recreation as packed longs.
     */
    public final HashSet requestedTravelInfo;

    public final RequestQueue travelInfoResolver;

    /**
     * The activity, cast in onCreate and cleared in onDestroy. onItemClick needs it to be a
     * PointsListFragmentActivity.
     */
    public ListHost host;

    public ListType listType;

    /**
     * Null when not bound. onPause clears it, and refreshList then returns false without touching
     * the list.
     */
    public ContextService contextService;

    public TagStore tagStore;

    public View emptyView;

    public TextView emptyText;

    /**
     * Set by requestSync, cleared by the reset job's completion callback, and kept across
     * recreation.
     */
    public boolean jobScheduled;

    /**
     * Row count of the last refresh. refreshList reports whether it changed, and a value of 0
     * makes shouldRequestRecent true.
     */
    public int listSize;

    public View actionButton;

    public ChipGroup chipGroup;

    public ScreenTitle titleView;

    /**
     * Built only from a non-empty pattern argument; when null, the favorite and received lists
     * stay unfiltered.
     */
    public FilterPatterns filter;

    /**
     * Tag chosen in the chip row; null shows entries with any tag or none.
     */
    public String filterTag;

    /**
     * Both callbacks capture this fragment: the loader refreshes it, and the scroll listener
     * writes into savedListState.
     */
    public PlacesListFragment() {
        ListUpdateCallback listUpdate = new ListUpdateCallback(this, 0);
        dataLoader = new DebouncedCallback(listUpdate, 1);
        scrollListener = new ListScrollListener(this, 0);
        savedListState = new Bundle();
        requestedTravelInfo = new HashSet();
        travelInfoResolver = (RequestQueue) org.koin.java.KoinJavaComponent.get(RequestQueue.class);
    }

    @Override
    public final JobListener findListener(CancellableTask job) {
        // Only the user-data reset job started by requestSync gets a listener, which runs
        // ListUpdateCallback mode 1. Other jobs get null.
        if (job instanceof ResetUserDataOperation) {
            return new app.jobs.EntryJobListener(new ListUpdateCallback(this, 1));
        }
        return null;
    }

    @Override
    public final void onChipSelected(Object tag) {
        // Replacing the tag filter rebuilds the list at once. The chip tag must be a String or the
        // cast throws.
        filterTag = (String) tag;
        refreshList();
    }

    @Override
    public final void onFavoriteChanged(FavoriteLocation favorite) {
        // Called by FavoriteEditDialog after a save. The sync job itself is started only for the
        // favorites list.
        refreshList();
        requestSync();
    }

    @Override
    public final void onChipLongPressed(Object tag) {
        Bundle args = HashUtil.bundleOf("extra.tag", (String) tag);
        TagOptionsDialogFragment dialog = new TagOptionsDialogFragment();
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), "tag_context_menu_dialog");
    }

    @Override
    public final void onChipCleared(Object tag) {
        String current = (String) tag;
        // Any cleared chip drops the filter entirely, whichever tag it carried.
        filterTag = null;
        refreshList();
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        host = (ListHost) getActivity();
        Bundle arguments = getArguments();
        ListType value;
        // From API 33 the typed getSerializable overload is used; older releases use the untyped
        // call and a cast.
        if (Build.VERSION.SDK_INT >= 33) {
            value = arguments.getSerializable("extra.list_type", ListType.class);
        } else {
            value = (ListType) arguments.getSerializable("extra.list_type");
        }
        this.listType = value;
        ArrayList<String> arrayList = arguments.getStringArrayList("extra.filter_patterns");
        if (arrayList != null && !arrayList.isEmpty()) {
            this.filter = new FilterPatterns(arrayList);
        }

        // The list type argument is required; without it the fragment has no source to choose and
        // fails here.
        if (listType == null) {
            throw new IllegalStateException();
        } else {
            if (state != null) {
                this.jobScheduled = state.getBoolean("state.job_scheduled");
                this.listSize = state.getInt("state.list_size");
                this.filterTag = state.getString("state.filter.tag");
                // Present, possibly empty, in any bundle written by onSaveInstanceState. Each long
                // unpacks into one coordinate.
                long[] packedCoordinates = state.getLongArray("state.requested_travel_info");

                for (long packed : packedCoordinates) {
                    requestedTravelInfo.add(FixedCoordinate.fromPacked(packed));
                }
            }

            PackagePreferenceStore prefs = new PackagePreferenceStore(getContext());
            TagStore store = new TagStore();
            store.preferences = prefs;
            tagStore = store;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_locations, container, false);
        this.titleView = root.findViewById(R.id.screen_title);
        this.emptyView = root.findViewById(R.id.lo_empty);
        this.emptyText = root.findViewById(R.id.tv_empty);
        this.actionButton = root.findViewById(R.id.button);
        this.actionButton.setVisibility(View.GONE);
        // Layouts carry one of two chip group ids; the scrollable one is used when the plain one
        // is absent.
        ChipGroup chips = (ChipGroup) root.findViewById(R.id.chip_group);
        if (chips == null) {
            chips = (ChipGroup) root.findViewById(R.id.chip_group_scrollable);
        }
        this.chipGroup = chips;
        this.chipGroup.setListener(this);
        return root;
    }

    @Override
    public final void onDestroy() {
        this.host = null;
        super.onDestroy();
    }

    @Override
    public final void onItemClick(AdapterView adapter, View view, int position, long ignored) {
        ((ListView) adapter).setItemChecked(position, true);
        PointListItem item = (PointListItem) ((AdapterView) adapter).getAdapter().getItem(position);
        // Grouped rows are not reported to the service as a selection.
        if (contextService != null && !item.grouped) {
            contextService.notifyPointSelected(item.location);
        }
        ListHost listHost = this.host;
        // This is -1 when the caller gave no waypoint index.
        int waypointIndex = getArguments().getInt("extra.waypoint_index", -1);
        PointsListFragmentActivity activity = (PointsListFragmentActivity) listHost;
        // If the activity was started for a result, it sends the point back with RESULT_OK (-1),
        // finishes, and logs navigation started from favorites. Otherwise it starts navigation
        // directly.
        if (activity.getCallingActivity() != null) {
            WaypointResult result = new WaypointResult(waypointIndex, item.location);
            activity.setResult(-1, new Intent().putExtra("com.welrira.ui.activity.search.result.SELECT_POINT", result));
            activity.finish();
            EventSource source = EventSource.FAVORITES;
            Regex eventName = FirebaseEvent.EVENT_NAME_REGEX;
            activity.dispatchEvent(AnalyticsEvents.navigationStartedEvent(source, false));
        } else {
            FavoriteLocation waypoint = item.location;
            Intent navigationIntent;
            navigationIntent = activity.serviceProvider.createIntent(waypoint, waypoint, false);
            activity.startActivity(navigationIntent);
        }
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        PointListItem item = (PointListItem) parent.getAdapter().getItem(position);

        // Recent entries cannot be deleted, and travel-info checks and grouping are offered only
        // for favorites.
        boolean disableDeletion = listType == ListType.RECENT;

        boolean checkTravelInfo = listType == ListType.FAVORITE;

        boolean allowGroup = listType == ListType.FAVORITE;

        Bundle args = new Bundle();
        args.putBoolean("extra.delete_unsupported", disableDeletion);
        args.putParcelable("extra.item", item);
        args.putBoolean("extra.check_travel_info", checkTravelInfo);
        args.putBoolean("extra.enable.group.option", allowGroup);

        ItemActionsDialogFragment dialog = new ItemActionsDialogFragment();
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), "navi_context_menu_dialog");

        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        JobExecutor executor;
        // Unregistering stops hosted jobs from reporting to a paused fragment. refreshList does
        // nothing while contextService is null.
        if (contextService != null && (executor = contextService.jobExecutor) != null) {
            executor.unregisterHost(this);
        }
        contextService = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle out) {
        out.putBoolean("state.job_scheduled", jobScheduled);
        out.putInt("state.list_size", listSize);
        out.putString("state.filter.tag", filterTag);
        // Each coordinate is packed into one long so the set fits a long array; onCreate unpacks
        // it with fromPacked.
        long[] coordinates = new long[requestedTravelInfo.size()];
        int i = 0;

        long l;
        for (Iterator iterator = requestedTravelInfo.iterator(); iterator.hasNext(); coordinates[i++] = l) {
            FixedCoordinate fixed = (FixedCoordinate) iterator.next();
            l = fixed.pack();
        }
        out.putLongArray("state.requested_travel_info", coordinates);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getListView();
        ListView listView = getListView();
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        listView.setOnScrollListener(scrollListener);
    }

    /**
     * The empty view shows the job's message only when shouldRefresh is true; otherwise nothing
     * changes.
     */
    @Override
    public final void restartJob(String message, boolean shouldRefresh, CancellableTask task) {
        if (shouldRefresh) {
            emptyView.setVisibility(View.VISIBLE);
            emptyText.setText(message);
        }
    }

    /**
     * Rebuilds the rows from the current list type, filters and location. Returns true when the
     * row count changed, and false when it did not or no service is bound.
     */
    public final boolean refreshList() {
        ContextService service = contextService;
        if (service == null) {
            return false;
        }
        RouteWaypointStore routeWaypointStore = service.locationService.userLocations;
        LocationManagerImpl locationManager = (LocationManagerImpl) travelInfoModel;

        FixedCoordinate coordinate;
        // Without a location fix the coordinate stays null, so recent ranking gets no position and
        // favorites show no distance.
        if (locationManager.getLastFix() == null) {
            coordinate = null;
        } else {
            coordinate = locationManager.getLastFix().position;
        }

        FixedCoordinate coord = coordinate;
        List<FavoriteLocation> filtered;

        // Ordinal 0 is RECENT, 1 is FAVORITE and 2 is RECEIVED; the final throw covers any other
        // value.
        int ord = listType.ordinal();
        if (ord != 0) {
            if (ord != 1) {
                if (ord != 2) {
                    throw new IllegalStateException();
                } else {
                    FilterPatterns pattern = filter;
                    if (pattern != null) {
                        // Received places come from withEndpoints, narrowed by the argument
                        // patterns when present.
                        ArrayList<FavoriteLocation> endpoints = routeWaypointStore.withEndpoints();
                        filtered = routeWaypointStore.comparator.filter(endpoints, pattern);
                    } else {
                        filtered = routeWaypointStore.withEndpoints();
                    }
                }
            } else {
                FilterPatterns pattern = filter;
                if (pattern != null) {
                    List<FavoriteLocation> locations = routeWaypointStore.getLocations();
                    filtered = routeWaypointStore.comparator.filter(locations, pattern);
                } else {
                    filtered = routeWaypointStore.getLocations();
                }
            }
        } else {
            // Recent places are ranked by the route history using the current time, the position
            // (possibly null) and the waypoint store.
            List<FavoriteLocation> pointList = pointsModel.appData.routeHistory.rankStops(new Date().getTime(), coord, routeWaypointStore);
            filtered = pointList;
        }

        List<FavoriteLocation> favorites = filtered;

        String tag = filterTag;
        // Tags must match exactly: with filter tag "work", an entry tagged "Work" or untagged is
        // dropped.
        if (tag != null) {
            ArrayList<FavoriteLocation> tagFiltered = new ArrayList();
            for (FavoriteLocation favorite : favorites) {
                if (tag.equals(favorite.tag)) {
                    tagFiltered.add(favorite);
                }
            }

            favorites = tagFiltered;
        }

        ArrayList<PointListItem> displayItems;
        if (listType == ListType.FAVORITE) {
            contextService.getApplicationContext();
            Resources resources = getResources();
            displayItems = new ArrayList<>();
            for (FavoriteLocation favorite : favorites) {
                // Travel info is queried only for coordinates in requestedTravelInfo; other
                // favorites show the straight-line distance alone.
                boolean requested = requestedTravelInfo.contains(FixedCoordinate.from(favorite.location.getCoordinates()));
                String distanceText;
                if (coord != null) {
                    double longitude = coord.getLongitude();
                    Waypoint position = favorite.location;
                    // Arguments go longitude, longitude, latitude, latitude, with the current
                    // position first in each pair.
                    distanceText = DateFormatter.formatDistance(StringUtils.distanceBetween(longitude, position.getCoordinates().getLongitude(),
                            coord.getLatitude(), position.getCoordinates().getLatitude()), resources);
                } else {
                    distanceText = null;
                }
                String travelTime;
                boolean loading;
                if (requested) {
                    LocationFix travelInfo = travelInfoResolver.requestTravelInfo(favorite, false, 1, dataLoader);
                    // A null result marks the row as loading. A duration of -1 shows neither a
                    // time nor loading. Otherwise the route duration is shown and the route
                    // distance replaces the straight-line one.
                    if (travelInfo == null) {
                        travelTime = null;
                        loading = true;
                    } else if (travelInfo.getDuration() != -1L) {
                        long duration = travelInfo.getDuration();
                        SimpleDateFormat dateFormat = DateFormatter.dateFormat;
                        travelTime = DateFormatter.formatDuration(duration, resources, false, false);
                        distanceText = DateFormatter.formatRouteDistance(travelInfo.getDistance().floatValue(), resources);
                        loading = false;
                    } else {
                        loading = false;
                        travelTime = null;
                    }
                } else {
                    loading = false;
                    travelTime = null;
                }
                // The 1 or 0 argument marks whether the favorite has a label.
                displayItems.add(new PointListItem(favorite.getDisplayName(), ListItemFactory.favoriteDetails(favorite), favorite,
                        ListItemFactory.category(favorite), distanceText, null, favorite.label != null ? 1 : 0, false, false, null,
                        travelTime, loading, null, favorite.tag, true, 0.0F));
            }
        } else {
            contextService.getApplicationContext();
            displayItems = new ArrayList<>();
            for (FavoriteLocation favorite : favorites) {
                int labelled = favorite.label != null ? 1 : 0;
                displayItems.add(new PointListItem(favorite.getDisplayName(), ListItemFactory.details(favorite), favorite,
                        ListItemFactory.category(favorite), null, null, labelled, false, false, null, null, favorite.tag, 0.0F));
            }
        }

        int resolvedCount = displayItems.size();
        // This is compared before listSize is overwritten: going from 5 rows to 3 returns true,
        // and 4 to 4 returns false.
        boolean changed = listSize != resolvedCount;
        listSize = resolvedCount;
        // A new adapter on each call resets the list, which is why the scroll position is restored
        // below.
        setListAdapter(new WaypointAdapter(this.getContext(), displayItems, this.contextService.listSettings));

        // The action button is shown only in builds with extended features, and only when there
        // are rows.
        if (BuildFlags.extendedFeatures) {
            if (displayItems.isEmpty()) {
                actionButton.setVisibility(View.GONE);
            } else {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setOnClickListener(new ClickHandler2(3, this, displayItems));
            }
        }

        getListView();
        // Reapplies the saved offset so a rebuild keeps the position; a fresh bundle yields index
        // 0 and offset 0.
        if (getListView() != null && savedListState != null) {
            getListView().setSelectionFromTop(savedListState.getInt("list.state.index"), savedListState.getInt("list.state.top"));
        }
        return changed;
    }

    /**
     * Collects the distinct non-null tags of all favorites, empties the stored tag array, then
     * adds each tag back. The order follows HashSet iteration.
     */
    public final void syncTags() {
        HashSet tags = new HashSet<String>();

        for (FavoriteLocation fav : contextService.locationService.userLocations.getLocations()) {
            if (fav.tag != null) tags.add(fav.tag);
        }

        TagStore store = tagStore;
        SettingKey2 key = SettingKey2.LAST_KNOWN_LOCATION;
        String entry = store.preferences.resources.getResourceEntryName(R.string.setting_tags);
        store.preferences.putStringArray(entry, new String[0]); // Clear tags

        Iterator tagsIterator = tags.iterator();
        while (tagsIterator.hasNext()) {
            String tag = (String) tagsIterator.next();
            tagStore.addTag(tag);
        }
    }

    /**
     * Only the favorites list syncs. The reset job runs hosted by this fragment with a saving
     * message, and findListener routes its completion to ListUpdateCallback mode 1, which clears
     * jobScheduled and refreshes.
     */
    public final void requestSync() {
        ListType type = listType;
        if (type == ListType.FAVORITE) {
            jobScheduled = true;
            contextService.jobExecutor.startHostedJob(this, new ResetUserDataOperation(contextService.synchronizer), getString(R.string.saving_waypoint), true);
        }
    }

    /**
     * Updates the chips from the stored tags. When the chosen tag is no longer stored, it clears
     * the tag and refreshes. With no tag chosen, contains(null) is false for a list of tags, so
     * the list is rebuilt on each call.
     */
    public final void refreshTagFilter() {
        ArrayList<String> tags = tagStore.getTags();
        chipGroup.setChips(tags);
        if (!tagStore.getTags().contains(filterTag)) {
            filterTag = null;
            refreshList();
        }
    }


    /** The list of results shown by this fragment; refreshing it rebuilds the list (refreshList). */
    public final ResultsView resultsView = new ResultsView();

    /** Handle on the fragment's result list for dialogs that change what it shows. */
    public final class ResultsView {
        /** Rebuilds the list from the stores with the current filters. */
        public void refresh() {
            refreshList();
        }
    }

    /**
     * Shows the changed {@code location} (e.g. after its tag was renamed): the list is rebuilt, so
     * the entry appears with its new data and the tag filter applies to it.
     */
    public final void updateLocation(FavoriteLocation location) {
        refreshList();
    }

    /** The tag filter row (the chip group) as the hosting activity drives it. */
    public final TagFilterView listView = new TagFilterView();

    /** The tag filter row above the list: hidden for lists without tags, or set to one tag. */
    public final class TagFilterView {
        /** Hides the tag chips (lists that are not filtered by tag). */
        public void hide() {
            // Null before onCreateView, in which case nothing is hidden.
            if (chipGroup != null) {
                chipGroup.setVisibility(View.GONE);
            }
        }

        /** Shows only the entries with {@code tag} and rebuilds the list. */
        public void applyFilter(String tag) {
            filterTag = tag;
            refreshList();
        }
    }

    /** The tags the user gave to favorites, as the hosting activity reads and extends them. */
    public final TagList tags = new TagList();

    /** The stored favorite tags (TagStore) under the list-like names the activity uses. */
    public final class TagList {
        /** The stored tags, in stored order. */
        public ArrayList<String> getItems() {
            return tagStore.getTags();
        }

        /** Stores {@code tag} as a favorite tag. */
        public void add(String tag) {
            tagStore.addTag(tag);
        }
    }

    /** True when the fragment is bound to the service but its list has not been filled yet. */
    public final boolean shouldRequestRecent() {
        return contextService != null && listSize == 0;
    }

    /** Fills the list from the stores (see refreshList). */
    public final void requestRecent() {
        refreshList();
    }
}
