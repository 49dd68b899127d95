/*
 * Drives the search bar screen. It holds the observable flags, phrase and results that the UI
 * binds to, and forwards user actions to a SearchBarController, which both the renderer and the
 * state provider passed in must be. Work runs as coroutines either in this object's own
 * main-thread scope or in the controller's scope. The constructor mirrors the controller's
 * visibility flags through listeners. Typed text goes through handleSearchPhrase, which syncs the
 * phrase flow and the text field, acts on fixed command phrases, and otherwise notifies the
 * controller and requests suggestions.
 */
package app.search3;

import app.cache.scope.NcsScope;
import app.hints.EasterEggCoroutine;
import app.hints.MenuDependencies;
import app.map.StepDispatcher;
import app.model.FavoriteLocation;
import app.model.Waypoint;
import app.navigation.CallbackAdapter;
import app.pointlist.PointListItem;
import app.route.sync2.RouteScope;
import app.route.sync2.SuggestionsFetcher;
import app.search2.QueryChangedCoroutine;
import app.search2.ResetBarCoroutine;
import app.search2.ResetPanelCoroutine;
import app.search2.SearchBarController;
import app.search2.SelectCategoryCoroutine;
import app.search2.SelectSuggestionCoroutine;
import app.search2.SetSearchPhraseCoroutine;
import app.search2.ViewModelListenerLambda;
import app.search4.Shortcut;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.ui.UiUtils;
import app.util2.InteropUtils;
import app.vehicle.form.DefaultMyVehiclesTab;
import app.vehicle.form.VehicleTabsModel;
import app.vehicles.VehicleManager;
import app.log.ReleaseLogHolder;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.welrira.services.context.ContextService;
import geo.Coordinate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import remoteconfig.IndicatorType;
import widgets.WidgetStateProvider;
import widgets.WidgetRenderer;
import kotlin.jvm.internal.Intrinsics;
import app.views.ViewUtils;
import app.debug.DebugLog;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Extends NcsScope, so launchInScope(this, ...) runs coroutines in this model's own scope, while
 * controller actions are launched in the controller's scope.
 */
public final class SearchViewModel extends NcsScope implements app.presenter.SearchViewModel {

    public final WidgetRenderer interactor;
    public final Context context;
    public ContextService contextService;
    public final MenuDependencies debugHelper;
    public final SuggestionsFetcher searchEngine;
    public final ObservableBoolean loadingVisible;
    public final ObservableBoolean emptyViewVisible;
    public final ObservableBoolean errorVisible;
    public final ObservableBoolean progressVisible;
    public final ObservableBoolean listVisible;
    public final ObservableBoolean hintVisible;
    /**
     * Fixed to true; isActive and isVisible both report it.
     */
    public final boolean enabled;
    public final ObservableField searchText;
    public final MutableStateFlow searchPhraseFlow;
    public final ObservableBoolean searchOpen;
    public final ObservableBoolean suggestionsVisible;
    public final ObservableArrayList results;
    public final ObservableBoolean filtersVisible;
    public final ObservableBoolean mapVisible;
    public final ObservableBoolean toolbarVisible;
    /**
     * Returned by getStateHolder and read in handleSearchPhrase to choose the suggestion scope.
     */
    public final ObservableBoolean alongRouteOnly;
    public final ObservableBoolean landscape;
    public final ObservableBoolean working;
    /**
     * eventChannel and eventFlow reference the same flow; getFormState hands it out.
     */
    public final MutableSharedFlow eventChannel;
    public final MutableSharedFlow eventFlow;
    public final StateFlow eventQueue;
    /**
     * Guards results for the clear in isEnabled and the snapshot in getEntries.
     */
    public final Object lock;

    public SearchViewModel(Context context, WidgetRenderer controller,
        WidgetStateProvider searchBarSource, MenuDependencies misc, SuggestionsFetcher listener) {

        // The main immediate dispatcher starts launched work at once when the caller is already on
        // the main thread, instead of posting it.
        super(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
        this.context = context;
        this.interactor = controller;
        this.debugHelper = misc;
        this.searchEngine = listener;

        this.loadingVisible = new ObservableBoolean();
        this.emptyViewVisible = new ObservableBoolean();
        this.errorVisible = new ObservableBoolean();
        this.progressVisible = new ObservableBoolean(false);
        this.listVisible = new ObservableBoolean();
        this.hintVisible = new ObservableBoolean();
        this.enabled = true;
        this.searchText = new ObservableField("");
        this.searchPhraseFlow = StateFlowKt.MutableStateFlow("");
        this.searchOpen = new ObservableBoolean();
        this.suggestionsVisible = new ObservableBoolean();
        this.results = new ObservableArrayList();
        this.filtersVisible = new ObservableBoolean();
        this.mapVisible = new ObservableBoolean();
        this.toolbarVisible = new ObservableBoolean();
        this.alongRouteOnly = new ObservableBoolean();
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so this starts true in landscape;
        // only the initial value is set here.
        this.landscape = new ObservableBoolean(context.getResources().getConfiguration().orientation == 2);
        this.working = new ObservableBoolean(false);
        // No replay, no buffer, suspend on overflow: an emit waits until subscribers take the
        // value, and late collectors miss earlier events.
        final MutableSharedFlow createChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventChannel = createChannel;
        this.eventFlow = createChannel;
        // The mutable state flow is not kept, so eventQueue stays true.
        this.eventQueue = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(true));
        this.lock = new Object();

        // Throws ClassCastException unless searchBarSource is a SearchBarController; the
        // registrations below read its observable flags.
        SearchBarController controller1 = (SearchBarController) searchBarSource;


        // Each FlagListener gets a distinct index, 0 through 8, that tells the registrations
        // apart.
        InteropUtils.observeBindingNow(controller1.getLocationPermissionNeeded(), new FlagListener(this, 0));

        NcsScope.launchInScope(this, null, new InitCoroutine(this, null), 3);

        // searchText is the only field of this model observed here, and it uses the lazy helper
        // instead of observeBindingNow.
        InteropUtils.observeBindingLazy(searchText, new FlagListener(this, 1));

        InteropUtils.observeBindingNow(controller1.getClearVisible(), new FlagListener(this, 2));

        InteropUtils.observeBindingNow(controller1.getPanelVisible(), new FlagListener(this, 3));

        InteropUtils.observeBindingNow(controller1.getSearchBarVisible(), new FlagListener(this, 4));

        InteropUtils.observeBindingNow(controller1.getSuggestionsVisible(), new FlagListener(this, 5));

        InteropUtils.observeBindingNow(controller1.getLoadingVisible(), new FlagListener(this, 6));

        InteropUtils.observeBindingNow(controller1.getFavoriteVisible(), new FlagListener(this, 7));

        InteropUtils.observeBindingNow(controller1.getErrorVisible(), new FlagListener(this, 8));

    }



    @Override
    public void setSubtitle(String searchPhrase) {
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        // interactor must be a SearchBarController; this cast and the similar casts in other
        // methods throw otherwise.
        SearchBarController controller = (SearchBarController) interactor;
        ArrayList arrayList = results;
        Intrinsics.checkNotNullParameter(arrayList, "results");
        ReleaseLogHolder.getReleaseLog();
        DebugLog.log("SBC oMPRS " + searchPhrase + ", " + arrayList.size());
        // The coordinate is the favorite's waypoint location when both the favorite and its
        // waypoint exist; otherwise loadSuggestions gets null.
        FavoriteLocation favorite = controller.locationProvider.getData();
        Coordinate coordinate = null;
        if (favorite != null) {
            final Waypoint waypoint = favorite.location;
            if (waypoint != null) {
                coordinate = waypoint.getLocation();
            }
        }
        // The shared results list is passed together with the phrase and coordinate.
        controller.settings.loadSuggestions(searchPhrase, coordinate, arrayList);
    }

    @Override
    public ObservableBoolean getWorkingState() {
        return working;
    }

    @Override
    public ObservableBoolean getHintVisibleState() {
        return hintVisible;
    }

    @Override
    public void onShow() {
        SearchBarController controller = (SearchBarController) interactor;
        ReleaseLogHolder.getReleaseLog();
        DebugLog.log("SBC oTLSB");
        // Posts a StepDispatcher step to the controller; onHide posts a different step value.
        controller.postAction(new StepDispatcher(13));
    }

    @Override
    public void searchFor(String searchPhrase, boolean enabled) {
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        ReleaseLogHolder.getReleaseLog();
        DebugLog.log("SBVM oCFOSPI " + enabled + ", " + searchPhrase);
        ((SearchBarController) interactor).searchFor(searchPhrase, enabled);
    }

    @Override
    public void setItems(PointListItem item) {
        SearchBarController controller = (SearchBarController) interactor;

        // Selection runs as a coroutine in the controller's scope, not in this model's scope.
        NcsScope.launchInScope(controller, null, new SelectSuggestionCoroutine(item, controller, null), 3);
    }

    @Override
    public ObservableBoolean getAddressState() {
        return filtersVisible;
    }

    @Override
    public ObservableBoolean getRouteState() {
        return emptyViewVisible;
    }

    @Override
    public void setVisible(boolean visible) {
        // Runs in this model's scope; the visible flag is handed to LoadingUpdateCoroutine.
        NcsScope.launchInScope(this, null, new LoadingUpdateCoroutine(null, this, visible), 3);
    }

    @Override
    public void onHide() {
        SearchBarController controller = (SearchBarController) interactor;
        ReleaseLogHolder.getReleaseLog();
        DebugLog.log("SBC oTOMB");
        controller.postAction(new StepDispatcher(12));
    }

    /**
     * Applies a new phrase from setQuery. Example: for phrase "abc" when the flow holds "ab" and
     * the field holds "abc", only the flow is written, and the method then goes on to the command
     * checks and the search.
     */
    public final void handleSearchPhrase(String searchPhrase) {
        MutableStateFlow state = searchPhraseFlow;
        // When both holders already hold the phrase, nothing is written and no search runs, so
        // repeated calls with the same phrase do nothing.
        if (Intrinsics.areEqual(state.getValue(), searchPhrase) && Intrinsics.areEqual(searchText.get(), searchPhrase)) {
            return;
        }
        if (!Intrinsics.areEqual(state.getValue(), searchPhrase)) {
            state.setValue(searchPhrase);
        }
        if (!Intrinsics.areEqual(searchText.get(), searchPhrase)) {
            searchText.set(searchPhrase);
        }
        MenuDependencies debugHelper = this.debugHelper;

        // Throws if debugHelper is null, before any command phrase is checked.
        debugHelper.getClass();
        // Hidden phrases typed into the search bar toggle debug and preview features
        if (searchPhrase != null && searchPhrase.length() != 0) {
            // Locale.ROOT keeps the lowercase match independent of the device locale.
            String lowerCase = searchPhrase.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Matched after lowercasing, so any letter case of the phrase works.
            if (lowerCase.equals("wyślij logi")) {
                android.support.v4.media.session.b_2.Y(
                        new EasterEggCoroutine(2, null));
                String string = debugHelper.context.getResources().getString(2131953370);
                View view = LayoutInflater.from(debugHelper.context).inflate(2131558769, null);
                TextView textView = (TextView) view.findViewById(2131363524);
                ViewUtils.applyToastStyle(textView);
                textView.setText(string);

                Toast toast;
                // From API 30 on, a plain text toast is made; earlier versions get the inflated,
                // styled view.
                if (Build.VERSION.SDK_INT >= 30) {
                    // Duration 1 is Toast.LENGTH_LONG; the other command toasts use 0,
                    // Toast.LENGTH_SHORT.
                    toast = Toast.makeText(debugHelper.context, string, 1);
                } else {
                    toast = UiUtils.makeToast(debugHelper.context, 1, view);
                }
                toast.show();
                // Clearing the field removes the command from the bar, and the return below means
                // no search runs for it.
                searchText.set("");

                state.getClass();
                state.compareAndSet(null, "");
                return;
            }
            if (lowerCase.equals("raport aa")) {
                PreferenceStore prefs3 = debugHelper.settings;
                SettingKey2 key = SettingKey2.AA_SHOW_SEND_LOGS_BUTTON;
                // The old value is read first. Its negation is stored, and the old value also
                // picks the message, so a setting that was true shows the first string.
                boolean bool = prefs3.getBoolean(key);
                prefs3.putBoolean2(key, !bool);

                Context context = debugHelper.context;
                String string = context.getString(bool ? 2131953385 : 2131953386);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                View view = LayoutInflater.from(context).inflate(2131558769, null);
                TextView textView = (TextView) view.findViewById(2131363524);
                ViewUtils.applyToastStyle(textView);
                textView.setText(string);

                Toast toast;
                if (Build.VERSION.SDK_INT >= 30) {
                    toast = Toast.makeText(context, string, 0);
                } else {
                    toast = UiUtils.makeToast(context, 0, view);
                }
                toast.show();
                searchText.set("");

                state.getClass();
                state.compareAndSet(null, "");
                return;
            }
            if (lowerCase.equals("wyłącz święta")) {
                PreferenceStore prefs = debugHelper.settings;
                final SettingKey2 accessibility = SettingKey2.EASTER_EGGS_ACCESSIBILITY;
                // bool3 is the old value; it is negated into the store and, negated, picks the
                // message.
                final boolean bool3 = prefs.getBoolean(accessibility);

                // Looks up the IndicatorType whose enum name exactly equals the configured
                // Indicator string; a missing or unknown name leaves the loop with null, which
                // then becomes NONE.
                String string4 = debugHelper.storage.getConfigComponents().getString("Indicator");
                IndicatorType[] indicatorTypeArray = IndicatorType.values();
                int i = indicatorTypeArray.length;
                int j = 0;
                IndicatorType indicatorType = null;
                IndicatorType indicatorType1;
                while (true) {
                    if (j >= i) {
                        indicatorType1 = indicatorType;
                        break;
                    }
                    indicatorType1 = indicatorTypeArray[j];
                    if (Intrinsics.areEqual(indicatorType1.name(), string4)) {
                        break;
                    }
                    j++;
                }
                if (indicatorType1 == null) {
                    indicatorType1 = IndicatorType.NONE;
                }
                // With indicator NONE the setting is left alone and no toast shows, but the text
                // is still cleared and the method returns.
                if (indicatorType1 != IndicatorType.NONE) {
                    prefs.putBoolean2(accessibility, !bool3);

                    Context context2 = debugHelper.context;
                    String string2 = context2.getString(!bool3 ? 2131952011 : 2131952070);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    View view = LayoutInflater.from(context2).inflate(2131558769, null);
                    TextView textView = (TextView) view.findViewById(2131363524);
                    ViewUtils.applyToastStyle(textView);
                    textView.setText(string2);

                    Toast toast;

                    if (Build.VERSION.SDK_INT >= 30) {
                        toast = Toast.makeText(context2, string2, 0);
                    } else {
                        toast = UiUtils.makeToast(context2, 0, view);
                    }
                    toast.show();
                }
                searchText.set("");

                state.getClass();
                state.compareAndSet(null, "");
                return;
            }
            // Matches the phrase with or without spaces, for example "New Truck Mode" or
            // "newtruckmode".
            if (lowerCase.equals("new truck mode") || lowerCase.equals(kotlin.text.StringsKt.replace("new truck mode", " ", "", false))) {
                PreferenceStore prefs2 = debugHelper.settings;
                final SettingKey2 truck = SettingKey2.TRUCK_ENABLED;
                // bool2 is the old value; the store gets its negation.
                final boolean bool2 = prefs2.getBoolean(truck);
                prefs2.putBoolean2(truck, bool2 ^ true);

                VehicleManager vehicles = debugHelper.speechEngine;
                // Turning truck mode on creates, saves and refreshes a default truck only if none
                // exists yet; turning it off makes the car the default and leaves a single vehicle
                // tab.
                if (!bool2) {
                    if (vehicles.truck == null) {
                        vehicles.truck = vehicles.createDefaultTruck();
                        vehicles.saveVehicles();
                        vehicles.refreshVehicles();
                    }
                } else {
                    vehicles.makeCarDefault();

                    VehicleTabsModel vehicleTabsModel = debugHelper.mapRenderer.getTabsModel();
                    vehicleTabsModel.getClass();
                    // singletonList is immutable, so this tab list cannot be extended in place.
                    vehicleTabsModel.applyTabs = java.util.Collections.singletonList(DefaultMyVehiclesTab.instance);
                }
                Context context3 = debugHelper.context;
                String string3 = context3.getString(bool2 ? 2131952012 : 2131952071);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                View view = LayoutInflater.from(context3).inflate(2131558769, null);
                TextView textView = (TextView) view.findViewById(2131363524);
                ViewUtils.applyToastStyle(textView);
                textView.setText(string3);

                Toast toast;

                if (Build.VERSION.SDK_INT >= 30) {
                    toast = Toast.makeText(context3, string3, 0);
                } else {
                    toast = UiUtils.makeToast(context3, 0, view);
                }
                toast.show();
                searchText.set("");

                state.getClass();
                state.compareAndSet(null, "");

                return;
            }
        }
        SearchBarController controller = (SearchBarController) interactor;
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        // Reached only for phrases that are not commands: the controller is told about the change
        // in its own scope, then suggestions are requested.
        NcsScope.launchInScope(controller, null, new QueryChangedCoroutine(searchPhrase, controller, null), 3);

        SuggestionsFetcher searchEngine = this.searchEngine;
        boolean checked = this.alongRouteOnly.get();
        RouteScope fowZipcode;
        // With alongRouteOnly set, the scope is AlongRouteOnly and the flag passed is false; with
        // it unset, the scope is GeneralOnly and the flag is true.
        if (checked) {
            fowZipcode = RouteScope.AlongRouteOnly;
        } else {
            fowZipcode = RouteScope.GeneralOnly;
        }

        checked = !checked;

        // The callback handed to the suggestion request.
        CallbackAdapter callbackAdapter2 = new CallbackAdapter(this, 2);

        searchEngine.requestSuggestions(searchPhrase, checked, fowZipcode, null, callbackAdapter2);
    }

    @Override
    public ObservableBoolean getLabelState() {
        return landscape;
    }

    @Override
    public ObservableBoolean getStateHolder() {
        return alongRouteOnly;
    }

    @Override
    public ObservableBoolean getSearchOpenState() {
        return searchOpen;
    }

    @Override
    public ObservableBoolean getNameState() {
        return errorVisible;
    }

    @Override
    public void resetPanel() {
        SearchBarController controller = (SearchBarController) interactor;
        NcsScope.launchInScope(controller, null, new ResetPanelCoroutine(controller, null), 3);
    }

    @Override
    public void setName(String searchPhrase) {
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");

        NcsScope.launchInScope(this, null, new QueryUpdateCoroutine(this, searchPhrase, null), 3);
    }

    @Override
    public ObservableBoolean getPointState() {
        return suggestionsVisible;
    }

    @Override
    public ObservableBoolean getIconState() {
        return loadingVisible;
    }

    @Override
    public ObservableBoolean getListVisibleState() {
        return listVisible;
    }

    /**
     * Although named like a query, it empties results under lock before asking the controller, so
     * the list is blank whatever answer comes back.
     */
    @Override
    public boolean isEnabled() {
        synchronized (lock) {
            results.clear();
        }
        SearchBarController controller = (SearchBarController) interactor;
        ReleaseLogHolder.getReleaseLog();
        DebugLog.log("SBC oSB");
        // The result is whatever the controller's awaitSearchEnabled returns.
        return controller.awaitSearchEnabled();
    }

    @Override
    public boolean isActive() {
        return enabled;
    }

    @Override
    public void onPause() {
        SearchBarController controller = (SearchBarController) interactor;
        ReleaseLogHolder.getReleaseLog();
        DebugLog.log("SBC oTNGI");
        controller.postAction(new ViewModelListenerLambda(controller, 0));
    }

    @Override
    public void resetBar() {
        SearchBarController controller = (SearchBarController) interactor;
        NcsScope.launchInScope(controller, null, new ResetBarCoroutine(controller, null), 3);
    }

    @Override
    public ObservableBoolean getMapVisibleState() {
        return mapVisible;
    }

    @Override
    public void setChecked(boolean z) {
        // No-op when the flag already matches; otherwise the flag is set and a search with an
        // empty phrase runs, so going from false to true calls searchFor("", true).
        if (searchOpen.get() == z) {
            return;
        }
        searchOpen.set(z);

        searchFor("", z);
    }

    @Override
    public void onRefresh() {
        // Refresh is handed to OrientationCoroutine in this model's scope.
        NcsScope.launchInScope(this, null, new OrientationCoroutine(this, null), 3);
    }

    @Override
    public ObservableBoolean getToolbarState() {
        return toolbarVisible;
    }

    @Override
    public ObservableField getSearchTextState() {
        return searchText;
    }

    @Override
    public SharedFlow getFormState() {
        return eventFlow;
    }

    @Override
    public ObservableBoolean getProgressState() {
        return progressVisible;
    }

    @Override
    public StateFlow getEventQueueState() {
        return eventQueue;
    }

    @Override
    public void setSource(Shortcut shortcut) {
        SearchBarController controller = (SearchBarController) interactor;
        NcsScope.launchInScope(controller, null, new SelectCategoryCoroutine(shortcut, controller, null), 3);
    }

    @Override
    public List getEntries() {
        List list;
        synchronized (lock) {
            // Copies the list under lock, so the caller gets a snapshot that a later clear in
            // isEnabled does not change.
            list = CollectionsKt.toList(results);
        }
        return list;
    }

    @Override
    public void bindService(ContextService contextService) {
        Intrinsics.checkNotNullParameter(contextService, "service");
        ReleaseLogHolder.getReleaseLog();
        DebugLog.log("SBVM oSB");
        // Computed before the field is overwritten. The first bind, with the field still null,
        // gives true; binding the same service again gives false.
        boolean willServiceChange = !Intrinsics.areEqual(this.contextService, contextService);
        this.contextService = contextService;

        NcsScope.launchInScope(this, null, new ServiceBindCoroutine(null, this, willServiceChange), 3);
    }

    @Override
    public ObservableArrayList getBindingState() {
        return results;
    }

    @Override
    public void setTag(String searchPhrase) {
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        SearchBarController controller = (SearchBarController) interactor;
        // The phrase is applied by the controller coroutine; searchPhraseFlow is not written here.
        NcsScope.launchInScope(controller, null, new SetSearchPhraseCoroutine(searchPhrase, controller, null), 3);
    }

    @Override
    public MutableStateFlow getPhraseState() {
        return searchPhraseFlow;
    }

    // The shared screen callbacks (ScreenCallbacks) and getCursorState, mapped onto the members
    // above.

    /** Clear button instead of voice button: the search bar's clear flag. */
    @Override
    public ObservableBoolean getSwitchState() {
        // Resolves to searchOpen, which setChecked updates and onRetryClick reads.
        return getSearchOpenState();
    }

    /** Search panel (suggestions) open: the left button leaves the search. */
    @Override
    public ObservableBoolean getColorState() {
        // Resolves to suggestionsVisible.
        return getPointState();
    }

    @Override
    public ObservableBoolean getBadgeState() {
        return getProgressState();
    }

    @Override
    public ObservableBoolean getIconSet() {
        return getMapVisibleState();
    }

    @Override
    public ObservableBoolean getOptionsState() {
        return getToolbarState();
    }

    @Override
    public ObservableBoolean getCursorState() {
        // Resolves to working, which starts false.
        return getWorkingState();
    }

    @Override
    public ObservableBoolean getHintState() {
        return getHintVisibleState();
    }

    @Override
    public ObservableField getBindingHolder() {
        return getSearchTextState();
    }

    @Override
    public StateFlow getEventState() {
        return getEventQueueState();
    }

    @Override
    public MutableStateFlow getLoadState() {
        return getPhraseState();
    }

    @Override
    public boolean isVisible() {
        // Always true, because enabled is fixed to true.
        return isActive();
    }

    /** The clear button: back to the empty panel. */
    @Override
    public void onSelect() {
        // Launches ResetPanelCoroutine in the controller's scope.
        resetPanel();
    }

    @Override
    public void onDestroyView() {
        // Launches ResetBarCoroutine in the controller's scope.
        resetBar();
    }

    @Override
    public void setText(String text, boolean visible) {
        searchFor(text, visible);
    }

    /** Same as typing the phrase: phrase flow and text field are synced (handleSearchPhrase). */
    @Override
    public void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Command phrases passed here are acted on too, and the text field is then cleared.
        handleSearchPhrase(query);
    }

    @Override
    public ObservableBoolean getHorizontalState() {
        return getLabelState();
    }

    @Override
    public ObservableBoolean getPlaceholderState() {
        return getHintVisibleState();
    }

    @Override
    public ObservableBoolean getContainerHiddenState() {
        return getMapVisibleState();
    }

    @Override
    public void onRetryClick() {
        // Retries with the phrase last stored in searchPhraseFlow and the current searchOpen flag;
        // a null value becomes an empty phrase.
        Object phrase = getPhraseState().getValue();
        searchFor(phrase != null ? phrase.toString() : "", getSearchOpenState().get());
    }
}
