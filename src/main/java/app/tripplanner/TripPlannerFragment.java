/*
 * Builds and maintains the trip planner screen: an editable list of waypoint rows, a bottom bar of
 * vehicle types, a row of menu buttons, and the start of a route computation. On start, bindRoute
 * links the fragment to its WaypointListModel as that model's screen. It then syncs the bottom
 * bar, rebuilds the rows through reloadWaypoints and addWaypointRows, sizes the menu bar and posts
 * refreshRunnable. Row building registers each text field with the shared HintsController and
 * draws marker letters from the shared WaypointLabels counter, so both are reset before every
 * rebuild. Picking a tab in the bottom bar reaches onIndexChanged, which swaps the model's trip
 * type and repeats the same refresh steps. onAttach has to run before any row is built, because it
 * sets activity, formatter and keyboardHelper.
 */
package app.tripplanner;

import app.core2.NaviServiceBase;
import app.core2.UserDataSynchronizer;

import app.dialogs.ServiceTimeDialog;

import app.chunk.DataChunkable;

import app.hint.TipTextFactory;

import app.hints.HintTextWatcher;
import app.hints.HintViewState;
import app.hints.HintsController;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.map.DeferredUiAction;
import app.map.startup.CallbackDispatcher;

import app.map3.WaypointLabels;

import app.menu.PointMenuClickListener;

import app.model.FavoriteLocation;
import app.model.RouteInfo2;
import app.model.RouteRequest;
import app.model.RouteType;
import app.model.RouteTypeList;
import app.model.TimeRange;
import app.model.TimeWindowLimit;
import app.model.Waypoint;

import app.permission.KeyboardVisibilityListener;
import app.permission.ServiceBoundActivity;

import app.pointlist.RoutePoint;

import app.route.warning.RouteRequestBuilder;

import app.route3.RouteController;

import app.search.DashboardResultHandler;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

import app.settings.servicetime.IndexCallback;
import app.settings.servicetime.ToggleGroupRow;

import app.support.ArrayIterator;
import app.support.ChunkArray;
import app.support.StringUtils;
import app.support.WaypointTouchListener;

import app.trip.planner.WaypointListModel;

import buttons.ActionButtonHelper;
import app.pager.PagerState;
import app.tasks.DropDownTask;
import app.focus.FocusNotifier;
import app.layout.BottomBarLayoutParams;
import app.clicks.ClickHandler;
import app.transport2.FamilyInformer;
import app.util.HashUtil;
import app.debug.DebugLog;
import app.suggest.SuggestionState;
import trip.TripOptions;
import search.PlaceSearchAdapter;

import account.sync.RouteDclJob;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import org.koin.java.KoinJavaComponent;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrira.R;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;
import com.welrira.view.BlockableScroll;
import com.welrira.view.CircleButton;
import com.welrira.view.DynamicViewPager;
import com.welrira.view.HintsTextView;
import com.welrira.view.MenuBar;
import com.welrira.view.TripPlannerWaypointMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the IndexCallback of its own bottom ToggleGroupRow (wired in onCreateView), so tab
 * changes arrive in onIndexChanged.
 */
public class TripPlannerFragment extends Fragment implements IndexCallback {
    public MenuBar menuBar;
    public KeyboardVisibilityListener keyboardHelper;
    public Handler mainHandler;
    public ContextService contextService;
    public TripPlannerActivity activity;
    public WaypointListModel model;
    public TextView messageText;
    public ProgressBar progressBar;
    public LinearLayout placeholderLayout;
    public BlockableScroll scrollView;
    public ViewGroup waypointContainer;
    public ToggleGroupRow bottomBar;
    public TipTextFactory formatter;
    public PagerState pagerAdapter;
    /**
     * Reset to false at the start of every addWaypointRows call and set to true by any row that
     * has a time-window limit. reloadWaypoints calls addWaypointRows twice, so after a reload only
     * the display waypoints decide the value. calculateRoute reads it.
     */
    public boolean timeWindowShown = false;
    /**
     * Posted to mainHandler after each bind and after each trip-type change, so it runs after the
     * current UI pass.
     */
    public final RoutePagesUpdater refreshRunnable = new RoutePagesUpdater(this, 0);
    /**
     * Shared letter counter for row markers; reloadWaypoints clears it so lettering starts over on
     * each rebuild.
     */
    public final WaypointLabels labels = new WaypointLabels();
    public HintsController waypointState;
    /** Takes the place picked for a waypoint from the suggestions. */
    public final PointSelector pointSelector = new PointSelector(this);
    /**
     * Stays true until the first bindRoute, so the first reloadWaypoints gets false and every
     * later one gets true.
     */
    public boolean firstLoad = true;
    /**
     * Resolved from Koin when the fragment is constructed, not when it is attached.
     */
    public final RouteController presenter = (RouteController) KoinJavaComponent.get(RouteController.class);
    /**
     * Holds a reload that was asked for before the service's task service existed, together with
     * its flag.
     */
    public DeferredUiAction pendingAction = null;
    /** The last route worked out for the planned trip, for the views that show it. */
    public final androidx.lifecycle.MutableLiveData<RouteInfo2> tripLive = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Walks the view tree depth first and sets the adapter of every AutoCompleteTextView to null,
     * including nested ones. This detaches the shared suggestion adapter bound in addWaypointRows
     * before rows are removed or the fragment detaches.
     */
    public static void clearAutoCompleteAdapters(ViewGroup viewGroup) {
        final int childCount = viewGroup.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            final View child = viewGroup.getChildAt(i);

            if (child instanceof AutoCompleteTextView) {
                ((AutoCompleteTextView) child).setAdapter(null);
            }
            if (child instanceof ViewGroup)
                clearAutoCompleteAdapters((ViewGroup) child);
        }
    }

    /**
     * Rebuilds every waypoint row from the model. Locked waypoints go first, then the display
     * waypoints, so locked rows always sit above the editable ones. The flag is passed on
     * unchanged to resetViews. Nothing is rebuilt while the model is null.
     */
    public final void reloadWaypoints(boolean empty) {
        final NaviServiceBase service = this.contextService;
        final UserDataSynchronizer taskService = service != null ? service.taskService : null;
        if (taskService == null) {
            // retried once the service data is available
            pendingAction = new DeferredUiAction(this, empty, 6);
            return;
        }
        this.keyboardHelper.hideKeyboard();
        if (this.model != null) {
            final WaypointLabels waypointlabels = this.labels;
            // Clearing the labels and the hint registrations before removing views keeps stale
            // rows from holding letters or controller entries into the new build.
            waypointlabels.labels.clear();
            waypointlabels.labelIndex = 0;
            this.waypointState.clearAll();
            clearAutoCompleteAdapters(this.waypointContainer);
            this.waypointContainer.removeAllViews();
            final ArrayList lockedPoints = this.model.lockedWaypoints;
            final List<RoutePoint> locked;
            // A null locked list counts as empty, so only the display waypoints are built.
            if (lockedPoints == null) {
                locked = Collections.EMPTY_LIST;
            } else {
                locked = Collections.unmodifiableList(lockedPoints);
            }
            final List<RoutePoint> displayWaypoints = this.model.getDisplayWaypoints();
            final SuggestionState suggestionState = taskService.mapHelper;
            // Resets the suggestion state before any row compares its stored service and activity
            // hashes.
            suggestionState.reset();
            this.addWaypointRows(taskService, locked, suggestionState, true);
            this.addWaypointRows(taskService, displayWaypoints, suggestionState, false);
            this.waypointState.resetViews(empty);
            // Tops the list up by exactly one point when there are fewer than two in total. For
            // example, 0 locked and 1 display point give 2, but 0 and 0 give only 1 after this
            // call.
            if (locked.size() + displayWaypoints.size() < 2) {
                this.model.addWaypoint();
            }
        }
    }

    /**
     * Inflates one row per point and appends the rows to waypointContainer in list order. ss
     * supplies the remote data for hint text, s holds the shared suggestion adapter and the last
     * seen service and activity hashes, and l marks the points as locked. Each row is registered
     * with waypointState, wired with touch, drag, click, focus and text listeners, gets its
     * time-window text, and gets a marker letter and marker shape.
     */
    public final void addWaypointRows(final UserDataSynchronizer ss, List<RoutePoint> points, final SuggestionState s, boolean l) {
        this.timeWindowShown = false;
        final int size = points.size();
        for (int i = 0; i < size; ++i) {
            final View inflate = View.inflate(this.activity, R.layout.list_item_waypoint, (ViewGroup)null);
            final RoutePoint point = points.get(i);
            final HintsTextView view = (HintsTextView)inflate.findViewById(R.id.waypointEditText);
            final HintsController controller = this.waypointState;
            // Registers the field with the controller: the field is mapped to its point, and the
            // point is mapped to its GPS location when it has one. The field is also marked dirty
            // when it has both GPS and a name.
            controller.dropdownViews.add(view);
            controller.pendingLabels.put(view, point);
            final FavoriteLocation w = point.gps;
            final HashSet<HintsTextView> dirtyViews = controller.dirtyViews;
            if (w != null) {
                controller.lookupMap.put(point, w);
                if (point.name != null) {
                    dirtyViews.add(view);
                }
            }
            Objects.requireNonNull(dirtyViews);
            view.setFamilyInitializationInformer(new FamilyInformer(dirtyViews, 4));
            final View viewById = inflate.findViewById(R.id.moveTabButton);
            final View viewById2 = inflate.findViewById(R.id.settingsButton);
            final View viewById3 = inflate.findViewById(R.id.modeButton);
            final View viewById4 = inflate.findViewById(R.id.clearButton);
            final View viewById5 = inflate.findViewById(R.id.ghosthinttext);
            // rows of locked points are tagged with -1
            final int n2 = l ? -1 : i;
            // The row, its field and three of its buttons all carry the index tag.
            // enableFilledFields and RouteDragListener read it, and -1 keeps locked rows out of
            // both.
            final View[] array = {inflate, view, viewById2, viewById3, viewById4};
            for (int n3 = 0; n3 < 5; ++n3) {
                array[n3].setTag(Integer.valueOf(n2));
            }
            // The touch listener gets the list size, whether the row is at either end, whether it
            // is first, and whether it is locked. The same instance is shared by the five views
            // below.
            final WaypointTouchListener waypointTouchListener = new WaypointTouchListener(this.activity, view.getRootView(), viewById, size, i == 0 || i == size - 1, i == 0, l, this.scrollView, new DropDownTask(this, l, viewById5, i), new ActionButtonHelper(inflate.findViewById(R.id.hintWrap)), this.activity);
            final View[] array2 = {inflate, view, viewById2, viewById3, viewById4};
            for (int k = 0; k < 5; ++k) {
                array2[k].setOnTouchListener((View.OnTouchListener)waypointTouchListener);
            }
            inflate.setOnClickListener(WaypointTouchListener.DEFAULT_OPTIONS);
            // The drag listener gets the row's tag, which is -1 for locked rows.
            inflate.setOnDragListener((View.OnDragListener)new RouteDragListener(this, (int)inflate.getTag()));
            // Points with GPS get orange text and take focus from touch.
            if (point.hasGps()) {
                view.setTextColor(this.getResources().getColor(R.color.action_orange, requireActivity().getTheme()));
                view.requestFocusFromTouch();
            }
            // The first row counts as a GPS start only when its point has GPS. Only then does the
            // clear button's handler receive a CallbackDispatcher; otherwise it gets null.
            final boolean gpsStart = i == 0 && point.hasGps();
            final CallbackDispatcher callbackDispatcher = (gpsStart ? new CallbackDispatcher(this, 8) : null);
            final View viewById7 = inflate.findViewById(2131362317);
            final HintViewState hintViewState = new HintViewState(i, l, viewById3, viewById2, viewById4, viewById7);
            final HintsController controller2 = this.waypointState;
            final View viewById6 = inflate.findViewById(R.id.lockedButton);
            controller2.viewStates.put(view, new HintViewState(i, l, viewById3, viewById2, viewById4, viewById7));
            view.setTextProvider(controller2.listener);
            // These four tags are set to i even for locked rows. This replaces the -1 set above on
            // three of the buttons, so on locked rows only the row view and the field keep -1.
            viewById3.setTag((Object)i);
            viewById2.setTag((Object)i);
            viewById4.setTag((Object)i);
            viewById6.setTag((Object)i);
            viewById4.setOnClickListener(new ClickHandler(controller2, hintViewState, view, callbackDispatcher, 1));
            // Locked rows hide the mode and settings buttons, show the locked button and disable
            // the field.
            if (l) {
                viewById3.setVisibility(8);
                viewById2.setVisibility(8);
                viewById6.setVisibility(0);
                view.setEnabled(false);
            }
            else {
                // Picks the field the controller treats as active: a row after the first whose
                // point has no GPS, which once set is replaced only by rows before the last. For
                // example, with size 4 and rows 1 to 3 without GPS, row 1 sets it, row 2 replaces
                // it, and row 3 does not, so row 2 wins.
                if (i > 0 && !point.hasGps() && (controller2.activeView == null || i < size - 1)) {
                    controller2.activeView = (HintsTextView)view;
                }
                int visibility;
                // The clear button shows only when the field already has text.
                if (view.getText().length() > 0) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                viewById4.setVisibility(visibility);
                viewById6.setVisibility(8);
            }
            view.setDropDownNotifier(new DropDownTask(controller2, view, i));
            view.setFocusNotifier(new FocusNotifier(controller2, view, i));
            view.addTextChangedListener(new HintTextWatcher(controller2, view, point, i));
            // When the controller is disabled, settings stay hidden for every row, editable or
            // locked.
            if (!controller2.enabled) {
                viewById2.setVisibility(8);
            }
            final TripPlannerWaypointMarker tripPlannerWaypointMarker = (TripPlannerWaypointMarker)inflate.findViewById(R.id.waypoint_text_box);
            final TimeWindowLimit map = point.map;
            final TextView view2 = (TextView)inflate.findViewById(R.id.timeRangeText);
            // Three outcomes. With no limit, the time-window area is hidden. With a limit and a
            // computed arrival and departure for this index, styleTimeWindow colours the row red
            // when arrival is after the window end and green otherwise; for example, an end of
            // 12:00 and an arrival of 12:05 give red. In every other case the planned window and
            // service minutes are written as text.
            timeWindowBlock: {
                if (map == null) {
                    ((LinearLayout)inflate.findViewById(R.id.linearLayoutTimeWindow)).setVisibility(8);
                }
                else {
                    final RouteInfo2 lastResult = this.model.lastResult;
                    final TimeRange timeWindow = map.timeWindow;
                    if (lastResult != null) {
                        final DataChunkable[] items = lastResult.waypoints.items;
                        // Result waypoints are read by row index i, so the result list has to be
                        // in the same order as the rows.
                        if (i < items.length) {
                            final Waypoint waypoint = (Waypoint) items[i];
                            if (waypoint.arrivalTime != null && waypoint.departureTime != null) {
                                this.timeWindowShown = true;
                                final LinearLayout linearLayout = (LinearLayout)inflate.findViewById(R.id.linearLayoutTimeWindow);
                                if (timeWindow != null) {
                                    final Date end = timeWindow.end;
                                    if (end != null && ((Waypoint) this.model.lastResult.waypoints.items[i]).arrivalTime.after(end)) {
                                        this.styleTimeWindow(i, false, linearLayout, view2);
                                        break timeWindowBlock;
                                    }
                                }
                                this.styleTimeWindow(i, true, linearLayout, view2);
                                break timeWindowBlock;
                            }
                        }
                    }
                    // The fallback text is the start time, " - ", the end time and ", " when a
                    // window exists, followed by the service minutes and the minutes suffix
                    // string. The clock style follows the 24-hour setting of the context service.
                    this.timeWindowShown = true;
                    final StringBuilder sb = new StringBuilder();
                    if (map != null && map.timeWindow != null) {
                        final boolean use24HourFormat = DateFormat.is24HourFormat((Context)this.contextService);
                        sb.append(StringUtils.formatTime(timeWindow.start.getTime(), use24HourFormat));
                        sb.append(" - ");
                        sb.append(StringUtils.formatTime(timeWindow.end.getTime(), use24HourFormat));
                        sb.append(", ");
                    }
                    sb.append(map.minutes);
                    sb.append(this.getResources().getString(R.string.minutesMapPoint));
                    view2.setText((CharSequence)sb.toString());
                }
            }
            Character nextLabel;
            // The first editable row gets no letter unless it is a GPS start. Locked rows and
            // every other row take the next letter from the shared counter, so numbering runs on
            // from the locked call into the display call. With 1 locked row and 3 display rows,
            // the locked row and display rows 1 and 2 each use one letter, 3 in total.
            if (!l && i <= 0 && !gpsStart) {
                nextLabel = null;
            }
            else {
                nextLabel = this.labels.nextLabel();
            }
            String value;
            // A null letter becomes an empty label.
            if (nextLabel != null) {
                value = String.valueOf(nextLabel);
            }
            else {
                value = "";
            }
            // Locked rows mark the marker as selected and hide all five of its parts.
            if (l) {
                tripPlannerWaypointMarker.selected = true;
                tripPlannerWaypointMarker.topView.setVisibility(8);
                tripPlannerWaypointMarker.bottomView.setVisibility(8);
                tripPlannerWaypointMarker.pinView.setVisibility(8);
                tripPlannerWaypointMarker.dotView.setVisibility(8);
                tripPlannerWaypointMarker.shadowView.setVisibility(8);
            }
            else {
                final ServiceBoundActivity tripPlannerActivity = (TripPlannerActivity)this.getActivity();
                ContextService contextService;
                if (tripPlannerActivity != null) {
                    contextService = tripPlannerActivity.getContextService();
                }
                else {
                    contextService = null;
                }
                // The shared adapter is set again when the field has none, or when the identity
                // hash of the context service or of the activity differs from the one last stored
                // in the suggestion state, or cannot be read. Each hash seen is stored for the
                // next comparison.
                Integer n4;
                if (contextService != null) {
                    n4 = contextService.hashCode();
                }
                else {
                    n4 = null;
                }
                Integer n5;
                if (tripPlannerActivity != null) {
                    n5 = tripPlannerActivity.hashCode();
                }
                else {
                    n5 = null;
                }
                boolean b;
                if (n4 != null) {
                    b = !n4.equals(s.serviceHash);
                    s.serviceHash = n4;
                }
                else {
                    b = true;
                }
                boolean b2;
                if (n5 != null) {
                    b2 = !n5.equals(s.activityHash);
                    s.activityHash = n5;
                }
                else {
                    b2 = true;
                }
                if (view.getAdapter() == null || b || b2) {
                    view.setAdapter((PlaceSearchAdapter)s.adapter);
                }
                // Suggestions start after one typed character.
                view.setThreshold(1);
                view.setOnEditorActionListener(new ComputeRouteEditorListener((TripPlannerActivity)this.getActivity()));
                view.setOnClickListener(new HintsTextClickListener(i, size, view));
                view.setOnItemClickListener(new PointMenuClickListener(this, view, i, 1));
                // For editable rows this tag equals i.
                final int intValue = (int)inflate.getTag();
                final boolean hasMap = map != null;
                if (!tripPlannerWaypointMarker.selected) {
                    tripPlannerWaypointMarker.labelView.setText((CharSequence)value);
                    final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)tripPlannerWaypointMarker.topView.getLayoutParams();
                    final RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)tripPlannerWaypointMarker.bottomView.getLayoutParams();
                    final LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)tripPlannerWaypointMarker.shadowView.getLayoutParams();
                    final LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams)tripPlannerWaypointMarker.pinView.getLayoutParams();
                    // Rows with a time window get a taller marker. The top grows by markerWidth,
                    // the bottom grows by markerWidth plus markerHeight, and the bottom, shadow
                    // and pin move down by markerWidth. These amounts are added to the inflated
                    // layout params.
                    if (hasMap) {
                        layoutParams.height +=  tripPlannerWaypointMarker.markerWidth;
                        layoutParams2.height +=  tripPlannerWaypointMarker.markerWidth + tripPlannerWaypointMarker.markerHeight;
                        layoutParams2.topMargin +=  (int) tripPlannerWaypointMarker.markerWidth;
                        layoutParams3.topMargin +=  tripPlannerWaypointMarker.markerWidth;
                        layoutParams4.topMargin +=  tripPlannerWaypointMarker.markerWidth;
                    }
                    // The order of the checks matters. Last row with tag 0 means a single-row
                    // list, which wins over the GPS-start and first-row cases. Then come GPS
                    // start, first, last, and middle rows.
                    if (i == size - 1 && intValue == 0) {
                        tripPlannerWaypointMarker.setPartsVisibility(false, true, false, false);
                    }
                    else if (gpsStart) {
                        tripPlannerWaypointMarker.setPartsVisibility(true, false, false, true);
                    }
                    else if (i == 0) {
                        tripPlannerWaypointMarker.setPartsVisibility(false, true, false, true);
                    }
                    else if (i == size - 1) {
                        tripPlannerWaypointMarker.setPartsVisibility(false, true, true, false);
                    }
                    else {
                        tripPlannerWaypointMarker.setPartsVisibility(true, false, true, true);
                    }
                }
                // The first row hints at a start point; the others get hint text built from the
                // task service's remote data.
                if (i == 0) {
                    view.setHint(R.string.routePointStart);
                }
                else {
                    view.setHint((CharSequence)this.formatter.buildHintText(ss.appData.remoteData));
                }
                // Runs after each editable row, re-enabling every field with a non-negative tag
                // added so far.
                this.enableFilledFields();
            }
            this.waypointContainer.addView(inflate);
        }
    }

    /**
     * If a time window was shown, point names could be built and the activity is resumed, a
     * service-time dialog opens instead of a computation. Otherwise the argument model builds a
     * request, the controller resolves it, and a RouteDclJob is submitted with a result handler
     * while the loading placeholder and progress bar show. The names come from this.model, not
     * from the argument. A null request from either step leaves the screen unchanged.
     */
    public final void calculateRoute(WaypointListModel model) {
        final String s = TripPlannerActivity.buildPointNames(this.model);
        if (timeWindowShown
                && s != null
                && activity.resumed) {
            ServiceTimeDialog.newInstance(3, null, -1, s).show(activity.getSupportFragmentManager(), "dialog");
        } else {
            RouteRequestBuilder selectedVehicle = model.createRequest(null);
            if (selectedVehicle != null) {
                DashboardResultHandler resultHandler = new DashboardResultHandler(this, 9);
                RouteController routeController = this.presenter;
                RouteRequest request = routeController.resolveRoute(selectedVehicle, null);
                if (request != null) {
                    RouteDclJob job = new RouteDclJob(request, false, false, 0);
                    routeController.events.submit(resultHandler, job, null);
                    progressBar.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.GONE);
                    placeholderLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sets which of the three menu buttons show and sizes the menu bar to match. Button 1 shows
     * only with at least 4 waypoints and a preferred count of 1, button 2 only when the model is
     * not full, and button 3 always, so the count is 1 to 3.
     */
    public final void updateMenuButtons() {
        final View view = this.getView();
        if (view != null) {
            final CircleButton addPointButton = (CircleButton)view.findViewById(R.id.menuButton1);
            final CircleButton calculateButton = (CircleButton)view.findViewById(R.id.menuButton2);
            final CircleButton addWorkButton = (CircleButton)view.findViewById(R.id.menuButton3);
            final boolean full = this.model.isFull();
            final WaypointListModel model = this.model;
            addPointButton.setVisibility(model.waypoints.size() >= 4 && model.getPreferredCount() == 1 ? 0 : 8);
            calculateButton.setVisibility(!full ? 0 : 8);
            addWorkButton.setVisibility(0);
            int visibleCount = 0;
            if (addPointButton.getVisibility() == 0) {
                visibleCount = 1;
            }
            int i = visibleCount;
            if (calculateButton.getVisibility() == 0) {
                i = visibleCount + 1;
            }
            visibleCount = i;
            if (addWorkButton.getVisibility() == 0) {
                visibleCount = i + 1;
            }
            final BottomBarLayoutParams layoutParams = (BottomBarLayoutParams)this.menuBar.getLayoutParams();
            final MenuBar menuBar = this.menuBar;
            final int dimensionPixelSize = menuBar.getResources().getDimensionPixelSize(R.dimen.fragment_plan_footer_height);
            // The bar takes a third of the footer height per visible button, with integer
            // division. For example, a 100 px footer with 2 buttons gives 200 / 3 = 66 px. Only
            // the size for the current orientation changes.
            if (menuBar.portrait) {
                layoutParams.portraitSize = dimensionPixelSize * visibleCount / 3;
            }
            else {
                layoutParams.landscapeSize = dimensionPixelSize * visibleCount / 3;
            }
            this.menuBar.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
            // The button states depend on how many buttons show; with one, only button 3 can be
            // visible, so only it is updated.
            if (visibleCount == 1) {
                addWorkButton.applyState(1);
            }
            else if (visibleCount == 2) {
                addPointButton.applyState(2);
                calculateButton.applyState(2);
                addWorkButton.applyState(4);
            }
            else if (visibleCount == 3) {
                addPointButton.applyState(2);
                calculateButton.applyState(3);
                addWorkButton.applyState(4);
            }
        }
    }

    /**
     * Enables each row's field whose tag is non-negative; locked fields carry -1 and stay
     * disabled. The tag is cast to int, so every row's field has to carry an Integer tag.
     */
    public final void enableFilledFields() {
        for (int i = 0; i < this.waypointContainer.getChildCount(); ++i) {
            final View viewById = this.waypointContainer.getChildAt(i).findViewById(R.id.waypointEditText);
            if ((int)viewById.getTag() >= 0) {
                viewById.setEnabled(true);
            }
        }
    }

    /**
     * Does nothing when the model is null or the views are not created yet. The model's screen is
     * set first, so the refresh and later model calls can reach this fragment. The toolbar, rows
     * and menu buttons follow, then refreshRunnable is posted and the three menu buttons get their
     * click listeners.
     */
    public final void bindRoute(WaypointListModel model) {
        if (model != null && this.waypointContainer != null) {
            model.screen = this;
            if (model.lastResult != null) {
                model.refreshView();
            }
            updateToolbar(model);
            reloadWaypoints(!firstLoad);
            firstLoad = false;
            updateMenuButtons();
            mainHandler.post(refreshRunnable);
            final View view = this.getView();
            if (view != null) {
                final CircleButton circleButton = (CircleButton) view.findViewById(R.id.menuButton1);
                circleButton.setClickListener(new TripPlannerButtonListener(this, 0));
                final CircleButton circleButton2 = (CircleButton) view.findViewById(R.id.menuButton2);
                circleButton2.setClickListener(new TripPlannerButtonListener(this, 1));
                final CircleButton circleButton3 = (CircleButton) view.findViewById(R.id.menuButton3);
                circleButton3.setClickListener(new TripPlannerButtonListener(this, 2));
            }
        }
    }

    @Override
    public final void onIndexChanged(final int i) {
        final WaypointListModel routePlan = activity.routePlan;
        if (routePlan != null) {
            final Integer preferredType = routePlan.preferences.tripType;
            final RouteTypeList limits = routePlan.limits;
            if(i != TripOptions.resolveType(limits, preferredType)) {
                final RouteType byId = limits.findById(routePlan.preferences.tripType);
                int defatultCar = 1;
                int carType = defatultCar;
                if (byId != null) {
                    carType = byId.kind;
                }
                Integer preferredCar = routePlan.preferences.tripType;
                // For example, with current type 7 of kind 2 and a tap on 3: cache[2] becomes 7.
                // If cache[3] is empty and the stored setting is type 5 of kind 3, type 5 is
                // chosen. Tapping 2 later restores 7 from the cache.
                routePlan.cache.put(carType, preferredCar);
                resolveType: {
                    if (routePlan.cache.get(i) == null) {
                        final ContextService service = routePlan.contextService;
                        if (service != null) {
                            final PreferenceStore store = new PackagePreferenceStore(service);
                            final SettingKey2 key = SettingKey2.SETTINGS_TRIP_TYPE;
                            Integer currentCar = store.getIntValue(key);
                            final RouteType byId2 = limits.findById(currentCar);
                            if (i == ((byId2 != null) ? byId2.kind : defatultCar)) {
                                routePlan.preferences.tripType = new PackagePreferenceStore(service).getIntValue(key);
                                break resolveType;
                            }
                        }
                        ArrayIterator iterator = new ArrayIterator(limits);
                        Integer carTypeToIndex = null;
                        while (iterator.hasNext()) {
                            final RouteType defRouteType = (RouteType) iterator.next();
                            if(defRouteType.kind == i) {
                                carTypeToIndex = defRouteType.identifier;
                                break;
                            }
                        }
                        routePlan.preferences.tripType = carTypeToIndex;
                    } else {
                        routePlan.preferences.tripType = (Integer) routePlan.cache.get(i);
                    }
                }
                // Clears the old result so the rows drop stale arrival times. If the model has a
                // screen, it then runs the same toolbar, menu and refresh steps as bindRoute,
                // without rebuilding rows.
                routePlan.lastResult = null;
                if (routePlan.screen != null) {
                    routePlan.requestRefresh();
                    final TripPlannerFragment screen = routePlan.screen;
                    screen.updateToolbar(routePlan);
                    screen.updateMenuButtons();
                    screen.mainHandler.post(screen.refreshRunnable);
                }
                // Logs the index and the new preferences.
                final String message = HashUtil.builderOf(i, "TPM sRK ", ", ").append(routePlan.preferences).toString();
                final ReleaseLog releaseLog = ReleaseLogHolder.instance;
                DebugLog.log(message);
            }
        }
    }

    @Override
    public final void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        this.activity.getWindow().setSoftInputMode(3);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The cast requires the host to be a TripPlannerActivity; any other context throws
        // ClassCastException here.
        this.formatter = new TipTextFactory(this.activity = (TripPlannerActivity)context);
        this.keyboardHelper = new KeyboardVisibilityListener(this.activity);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // refreshRunnable is always posted to this main-thread handler.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // A retained fragment keeps its fields when the activity is recreated for a configuration
        // change; onDestroy does not run then.
        this.setRetainInstance(true);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_plan, viewGroup, false);
        this.scrollView = (BlockableScroll)inflate.findViewById(R.id.scrollStart);
        this.waypointContainer = (ViewGroup)inflate.findViewById(R.id.waypointContainer);
        (this.placeholderLayout = (LinearLayout)inflate.findViewById(R.id.loadingPlaceholder)).setVisibility(8);
        this.messageText = (TextView)inflate.findViewById(R.id.messageText);
        this.progressBar = (ProgressBar)inflate.findViewById(R.id.progressBar);
        this.pagerAdapter = new PagerState(this.getChildFragmentManager(), (DynamicViewPager) inflate.findViewById(R.id.tripoptions_pager));
        this.menuBar = (MenuBar)inflate.findViewById(R.id.menuBarMain);
        (this.bottomBar = new ToggleGroupRow((LinearLayout)inflate.findViewById(R.id.bottomBar))).setListener(this);
        return inflate;
    }

    /**
     * A waypoint drag ended (dropped or not): the delete buttons that the drag start disabled
     * (those of rows with a non-negative index tag) are enabled again.
     */
    public final void onWaypointDragEnded() {
        final ViewGroup container = this.waypointContainer;
        if (container == null) {
            return;
        }
        for (int index = 0; index < container.getChildCount(); index++) {
            final View deleteButton = container.getChildAt(index).findViewById(R.id.delete_button);
            // Only buttons whose tag is a non-negative Integer are enabled again; a missing button
            // or a non-Integer tag is skipped.
            if (deleteButton != null && deleteButton.getTag() instanceof Integer && ((Integer) deleteButton.getTag()).intValue() >= 0) {
                deleteButton.setEnabled(true);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final HintsController waypointStateHolder = this.waypointState;
        if (waypointStateHolder != null) {
            waypointStateHolder.lookupMap.clear();
            ((HashMap) waypointStateHolder.hintTable.secondary).clear();
            waypointStateHolder.clearAll();
            this.waypointState = null;
        }
        final WaypointListModel model = this.model;
        if (model != null) {
            model.screen = null;
        }
        this.activity = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        clearAutoCompleteAdapters(this.waypointContainer);
    }

    @Override
    public final void onPause() {
        // The keyboard is hidden only when some view in the activity has focus.
        final KeyboardVisibilityListener keyboardHelper = this.keyboardHelper;
        if (keyboardHelper.activity.getCurrentFocus() != null) {
            keyboardHelper.hideKeyboard();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Re-applies the hint views with false each time the fragment resumes.
        super.onResume();
        final HintsController waypointState = this.waypointState;
        if (waypointState != null) {
            waypointState.resetViews(false);
        }
    }

    @Override
    public final void onStart() {
        // Binds on every start, so the rows are rebuilt each time the fragment becomes visible.
        super.onStart();
        this.bindRoute(this.model);
    }

    /**
     * threshold true colours the time-window area and its text green, false colours them red. If
     * the last result has an arrival and a departure at index n, the text becomes the arrival and
     * departure labels with their times; otherwise the current text stays.
     */
    public final void styleTimeWindow(final int n, final boolean threshold, final LinearLayout linearLayout, final TextView textView) {
        final Resources resources = this.getResources();
        if (!threshold)  {
            linearLayout.setBackgroundColor(resources.getColor(R.color.time_window_red, this.requireActivity().getTheme()));
            textView.setTextColor(resources.getColor(R.color.time_window_red_text, this.requireActivity().getTheme()));
        }
        else {
            linearLayout.setBackgroundColor(resources.getColor(R.color.time_window_green, this.requireActivity().getTheme()));
            textView.setTextColor(resources.getColor(R.color.time_window_green_text, this.requireActivity().getTheme()));
        }
        String text = textView.getText().toString();
        final RouteInfo2 lastResult = this.model.lastResult;
        if (lastResult != null) {
            final ChunkArray waypoints = lastResult.waypoints;
            if (waypoints != null) {
                final DataChunkable[] items = waypoints.items;
                if (n < items.length) {
                    final Waypoint waypoint = (Waypoint) items[n];
                    final Date arrival = waypoint.arrivalTime;
                    if (arrival != null) {
                        final Date departure = waypoint.departureTime;
                        if (departure != null) {
                            text = this.getResources().getString(R.string.arrivalMapPoint) + ": " + StringUtils.formatDateTime(arrival.getTime()) + ", " + this.getResources().getString(R.string.departurePlanPoint) + ": " + StringUtils.formatDateTime(departure.getTime());
                        }
                    }
                }
            }
        }
        textView.setText((CharSequence)text);
    }

    /**
     * Shows the bar items allowed by the model's limits and selects the one whose tag equals the
     * preferred count, if any. The first item's label and icon depend on whether a VIP profile is
     * set.
     */
    public final void updateToolbar(WaypointListModel model) {
        bottomBar.setVisibleTypes(model.limits);
        ToggleGroupRow bar = bottomBar;
        Integer index = model.getPreferredCount();
        View view = bar.container.findViewWithTag(index);
        if (view != null) {
            bar.select(bar.container.indexOfChild(view));
        }

        if (model.preferences.carSettings.vipProfile != null) {
            bottomBar.setItemLabelAndIcon(0, R.string.start_screen_drive, R.drawable.buttonbarvip);
        } else {
            bottomBar.setItemLabelAndIcon(0, R.string.start_screen_car_mode, R.drawable.buttonbarpkw);
        }
    }

    /** The editing state of the waypoint list, set by the activity once the service is bound. */
    public com.welrira.ui.activity.menus.fragments.WaypointListAdapter listAdapter;
}
