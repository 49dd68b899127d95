/*
 * Holds the observable UI state of a search bar and drives it through small coroutine bodies
 * launched on its own scope. The constructor gives that scope a dedicated single-thread dispatcher
 * and launches DismissSearchCoroutine. searchFor, postAction, refreshSuggestions and the attention
 * callbacks only launch a coroutine. selectFavorite, prepareForPlanner and enableSearch change
 * flags directly on the caller's thread. The ObservableBoolean fields are the shared state exposed
 * through the getters, and editorView lazily supplies the SearchViewModel that holds the phrase.
 */
package app.search2;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import androidx.databinding.ObservableBoolean;
import app.attention.AttentionManager;
import app.attention.AttentionObserver;
import app.attention.NotificationConsentType;
import app.attention.RequiredAttentionDescription;
import app.cache.scope.NcsScope;
import app.compose.DispatchingLambda;
import app.debug.DebugLog;
import R.AppHelpers;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.ContentHash;
import app.model.FavoriteLocation;
import contacts.ContactsSource;
import app.presenter.SearchViewModel;
import com.welrira.utils.freesearch.QueryParams;
import app.search3.ProviderStack;
import app.searchbar.SearchBarHost;
import widgets.WidgetUpdater;
import java.util.HashSet;
import messages.ResourceException;
import org.koin.core.Koin;

public final class SearchBarController extends NcsScope implements WidgetUpdater, SearchBarHost, SearchEventListener, AttentionObserver, KoinComponent, widgets.WidgetRenderer, widgets.WidgetStateProvider {
    public RequiredAttentionDescription attention;
    public final ContactsSource permissions;
    public final Context context3;
    public final SuggestionLoader settings;
    public final ProviderStack locationProvider;
    /**
     * True only when suggestions are visible, no location data is present, and fine-location
     * permission is missing or GPS is off.
     */
    public final ObservableBoolean locationPermissionNeeded;
    public final ObservableBoolean searchBarVisible;
    public final ObservableBoolean clearVisible;
    public final ObservableBoolean panelVisible;
    public final KoinProvider searchSource;
    public final ObservableBoolean favoriteVisible;
    public final ObservableBoolean loadingVisible;
    public final ObservableBoolean errorVisible;
    /**
     * Lazy holder whose value ViewModelLambda(this, 0) creates on the first getSearchView call.
     */
    public final kotlin.Lazy editorView;
    /**
     * Set to true by ApplySearchCoroutine when a phrase or location is applied.
     */
    public boolean searchStarted;
    public final AttentionManager searchHistory;
    public final ObservableBoolean suggestionsVisible;
    /**
     * Raw set of listeners; RemoveListenerCoroutine removes entries by equality.
     */
    public final HashSet listeners;
    /** True while the bar serves the route planner (detailing a planner point). */
    public boolean plannerMode;

    public SearchBarController(ContactsSource permissions, Context context, KoinProvider searchSource, ProviderStack locationProvider, AttentionManager searchHistory, SuggestionLoader settings) {
        // The scope runs on one dedicated thread named SearchBarControllerDispatcher, so
        // non-suspending bodies launched here run one after another on it.
        super(kotlinx.coroutines.ThreadPoolDispatcherKt.newSingleThreadContext("SearchBarControllerDispatcher"));
        this.searchBarVisible = new ObservableBoolean();
        this.locationPermissionNeeded = new ObservableBoolean();
        this.suggestionsVisible = new ObservableBoolean();
        this.clearVisible = new ObservableBoolean();
        this.panelVisible = new ObservableBoolean();
        this.favoriteVisible = new ObservableBoolean();
        this.loadingVisible = new ObservableBoolean();
        this.errorVisible = new ObservableBoolean();
        this.listeners = new HashSet<>();
        // Assigned before the launch at the end of the constructor, so a coroutine started there
        // finds the lazy holder in place.
        this.editorView = DebugLog.lazy(new ViewModelLambda(this, 0));
        this.permissions = permissions;
        this.context3 = context;
        this.searchSource = searchSource;
        this.locationProvider = locationProvider;
        this.searchHistory = searchHistory;
        this.settings = settings;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("SBC i");
        launchInScope(this, null, new DismissSearchCoroutine(this, null), 3);
    }

    /**
     * Computes locationPermissionNeeded. Any non-null location data forces false without checking
     * permission or GPS. With no data, suggestions shown, permission granted and GPS off, the
     * result is true. With suggestions hidden it is false whatever the permission and GPS state.
     */
    public static final void access$updateLocationState(SearchBarController searchBarController) {
        if (searchBarController.locationProvider.getData() != null) {
            searchBarController.locationPermissionNeeded.set(false);
            return;
        }
        boolean hasLocationPermission = searchBarController.permissions.hasPermission("android.permission.ACCESS_FINE_LOCATION");
        boolean gpsEnabled = app.util4.AppHelpers.getLocationManager(searchBarController.context3).isProviderEnabled("gps");
        searchBarController.locationPermissionNeeded.set(searchBarController.suggestionsVisible.get() && (!hasLocationPermission || !gpsEnabled));
    }

    public void searchFor(String searchPhrase, boolean searchByKeyboard) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        // Launches SearchPanelVisibilityCoroutine with the keyboard flag and phrase as given.
        launchInScope(this, null, new SearchPanelVisibilityCoroutine(searchByKeyboard, searchPhrase, this, null), 3);
    }

    public boolean awaitSearchEnabled() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("SBC c 1");
        // Blocks the calling thread until SearchStateCheckCoroutine yields its Boolean, running in
        // this scope's context. An InterruptedException is rethrown wrapped in
        // IllegalStateException.
        try { return (Boolean) kotlinx.coroutines.BuildersKt.runBlocking(this.context, new SearchStateCheckCoroutine(this, null)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
    }

    public SearchViewModel getSearchView() {
        return (SearchViewModel) this.editorView.getValue();
    }

    @Override
    public Koin getKoin() {
        return AppHelpers.getKoinInstance();
    }

    public void setSearchExpanded(boolean highlight) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("SBC hHM " + highlight);
        getSearchView().setVisible(highlight);
    }

    public kotlinx.coroutines.Job refreshSuggestions() {
        // Launches HideSearchCoroutine and returns its Job, which callers in this class ignore.
        return launchInScope(this, null, new HideSearchCoroutine(this, null), 3);
    }

    public kotlinx.coroutines.Job postAction(Function1 action) {
        // The action is not invoked here. It goes to EventDispatchCoroutine together with this
        // controller, that coroutine is launched on this scope, and its Job is returned.
        return launchInScope(this, null, new EventDispatchCoroutine(this, action, null), 3);
    }

    /**
     * Runs on the caller's thread. It hides the clear control and posts DispatchingLambda kind 4
     * with the location, an empty-phrase QueryParams and the waypoint index, which is null when
     * called from ApplySearchCoroutine. It then launches HideSearchCoroutine, shows the
     * favourite's label and sets favoriteVisible.
     */
    public void selectFavorite(FavoriteLocation location, Integer waypointIndex) {
        this.clearVisible.set(false);
        QueryParams params = new QueryParams("", null, null, null);
        postAction(new DispatchingLambda(location, params, waypointIndex, 4));
        refreshSuggestions();
        SearchViewModel viewModel = this.getSearchView();
        String name = location.getFavoriteLabel();
        // A null label throws after the action has been posted but before the phrase and
        // favoriteVisible change.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getFavoriteLabel(...)");
        viewModel.setName(name);
        this.favoriteVisible.set(true);
    }

    /**
     * Readies the bar for detailing a planner point: a shown favourite and an error are cleared
     * and the panel goes back to a blank phrase, so a query applied next starts fresh.
     */
    public void prepareForPlanner() {
        DebugLog.log("SBC pFP");
        this.favoriteVisible.set(false);
        this.errorVisible.set(false);
        getSearchView().resetPanel();
    }

    /** Records whether the bar serves the route planner. */
    public void setPlannerMode(boolean plannerMode) {
        DebugLog.log("SBC sPM " + plannerMode);
        this.plannerMode = plannerMode;
    }

    /**
     * Sets the state holder and the checked state to active, then launches a keyboard search with
     * an empty phrase. Only when deactivating does it also block in awaitSearchEnabled.
     */
    public void onSearchActiveChanged(boolean active, ContentHash hash) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("SBC sSRA " + active + ", " + hash);
        this.getSearchView().getStateHolder().set(active);
        this.getSearchView().setChecked(active);
        this.searchFor("", true);
        if (!active) {
            this.awaitSearchEnabled();
        }
    }

    @Override
    public void onDescriptionChanged(RequiredAttentionDescription description) {
        // The new description is applied in SetSelectionCoroutine on this scope, not inline.
        launchInScope(this, null, new SetSelectionCoroutine(this, description, null), 3);
    }

    @Override
    public void onAttentionCleared() {
        launchInScope(this, null, new ClearPendingCoroutine(this, null), 3);
    }

    @Override
    public void onError(ResourceException exception) {
        // Only rejects a null argument by throwing; a non-null exception has no effect here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
    }

    @Override
    public void onDataChanged(SearchResults results) {
    }

    @Override
    public NotificationConsentType getItem() {
        // Always reports HAMBURGER as this observer's consent type.
        return NotificationConsentType.HAMBURGER;
    }

    // ---- Getters for the search view bindings.
    public final ObservableBoolean getLocationPermissionNeeded() {
        return locationPermissionNeeded;
    }

    public final ObservableBoolean getClearVisible() {
        return clearVisible;
    }

    public final ObservableBoolean getPanelVisible() {
        return panelVisible;
    }

    public final ObservableBoolean getSearchBarVisible() {
        return searchBarVisible;
    }

    public final ObservableBoolean getSuggestionsVisible() {
        return suggestionsVisible;
    }

    public final ObservableBoolean getLoadingVisible() {
        return loadingVisible;
    }

    public final ObservableBoolean getFavoriteVisible() {
        return favoriteVisible;
    }

    public final ObservableBoolean getErrorVisible() {
        return errorVisible;
    }

    /** Makes the search bar usable again: shown, with no error and no loading spinner. */
    public void enableSearch() {
        DebugLog.log("SBC eS");
        this.searchBarVisible.set(true);
        this.errorVisible.set(false);
        this.loadingVisible.set(false);
    }
}
