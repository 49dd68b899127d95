/*
 * Handles a click in one of two lists, chosen by mode. With mode 0, the owner is an
 * ActionsDialogFragment, and the clicked row picks a PointMenuAction from items. That action is
 * applied, through the TripPlannerActivity host, to the waypoint at the stored position. With any
 * other mode, the owner is a TripPlannerFragment, and the click picks a search suggestion from the
 * HintsTextView held in items. In the menu path, each click first sends an analytics event and
 * then runs the action. The action may start a points list, a map picker, a coordinates or move
 * dialog, or change the route plan directly; afterwards the menu dialog is dismissed.
 */
package app.menu;

import errors.ArgumentChecker;

import app.model.FavoriteLocation;
import app.model.LocationFix;

import app.map.RouteWarnings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.welrira.ui.activity.core.ServicesRightsActivity;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;
import com.welrira.ui.activity.search.PointsListFragmentActivity;
import com.welrira.view.HintsTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.permission.ContextExtra;

import app.dialogs.RouteDialogs;

import app.pointlist.PointMenuAction;
import app.pointlist.RoutePoint;

import app.analytics2.FirebaseEvent;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.ListType;

import app.map3.MapIntentFactory;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.support.DateFormatter;
import app.support.ParcelableChunk;

import app.debug.DebugLog;

import app.view.ViewUtils;

import app.about.CoordinatesDialog;

import app.tripplanner.ListItemState;
import app.tripplanner.TripPlannerFragment;

import app.trip.planner.WaypointListModel;

import search.SearchResultsAdapter;

import suggestions.Suggestion;
import suggestions.SuggestionPlace;

public final class PointMenuClickListener implements AdapterView.OnItemClickListener {
    /**
     * Selects the branch in onItemClick: 0 for the point action menu, any other value for the
     * search suggestion list.
     */
    public final int mode;

    /**
     * Cast to ActionsDialogFragment when mode is 0 and to TripPlannerFragment otherwise, so a
     * wrong pairing fails with ClassCastException only when a row is clicked.
     */
    public final Fragment owner;
    /**
     * An ArrayList of PointMenuAction in mode 0, indexed by the clicked row; otherwise the
     * HintsTextView whose adapter supplies the suggestions.
     */
    public final Object items;
    /**
     * Index of the waypoint the click applies to, not of the clicked row; it is passed into
     * dialogs, intents and route model calls.
     */
    public final int position;

    /**
     * Arguments arrive in the order owner, items, position, mode, which differs from the field
     * order.
     */
    public PointMenuClickListener(Fragment trackActivity, Object obj, int i, int i2) {
        this.mode = i2;
        this.owner = trackActivity;
        this.items = obj;
        this.position = i;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long item) {

        int i2 = this.position;
        Object obj = this.items;
        Fragment groupsDialogClickListener = this.owner;
        // Here i is the clicked row in the adapter, while i2 is the waypoint index fixed at
        // construction.
        switch (this.mode) {
            case 0:
                final ActionsDialogFragment actionsDialogFragment = (ActionsDialogFragment) groupsDialogClickListener;
                ActionDialogHost actionDialogHost = actionsDialogFragment.host;
                // The clicked row index picks the action, so the items list has to be in the same
                // order as the rows shown.
                final PointMenuAction param = (PointMenuAction) ((ArrayList) obj).get(i);
                TripPlannerActivity listFragmentActivity = (TripPlannerActivity) actionDialogHost;

                // z is true when the activity's param.action extra equals
                // action.edit.current.route; it only chooses the analytics suffix.
                boolean z = listFragmentActivity.getIntent().getStringExtra("param.action")
                        .equals("action.edit.current.route");

                Regex analyticsTags = FirebaseEvent.EVENT_NAME_REGEX;
                Bundle bundle = new Bundle();
                Intrinsics.checkNotNull(param, "param");
                // The analytics ITEM value is the action's name joined to a suffix by an
                // underscore. For example, ACTION_MOVE_DOWN (ordinal 5) gives
                // move_down_editingWhileNavigating while editing and move_down_planning otherwise.
                // Both switches go by ordinal, so reordering the PointMenuAction constants changes
                // what each row does. An ordinal outside 0 to 9 throws ArgumentChecker before any
                // action runs.
                switch (param.ordinal()) {
                    case 0 -> bundle.putString("ITEM", "recently_used" + "_" + (z ? "editingWhileNavigating" : "planning"));
                    case 1 -> bundle.putString("ITEM", "favorites" + "_" + (z ? "editingWhileNavigating" : "planning"));
                    case 2 -> bundle.putString("ITEM", "coordinates" + "_" + (z ? "editingWhileNavigating" : "planning"));
                    case 3 -> bundle.putString("ITEM", "map" + "_" + (z ? "editingWhileNavigating" : "planning"));
                    case 4 -> bundle.putString("ITEM", "move_up" + "_" + (z ? "editingWhileNavigating" : "planning"));
                    case 5 -> bundle.putString("ITEM", "move_down" + "_" + (z ? "editingWhileNavigating" : "planning"));
                    case 6 -> bundle.putString("ITEM", "monapi" + "_" + (z ? "editingWhileNavigating" : "planning"));
                    case 7 -> bundle.putString("ITEM", "service_time" + "_" + (z ? "editingWhileNavigating" : "planning"));
                    case 8 -> bundle.putString("ITEM", "delete_service_time" + "_" + (z ? "editingWhileNavigating" : "planning"));
                    case 9 ->
                            bundle.putString("ITEM", "delete_waypoint" + "_" + (z ? "editingWhileNavigating" : "planning"));
                    default -> throw new ArgumentChecker();
                }
                // The planner_point_menu_action event is dispatched before the action itself runs.
                listFragmentActivity.dispatchEvent(new FirebaseEvent("planner_point_menu_action", null, bundle, 20));
                // Stays null unless the action opens a points list (recent, favorite or received);
                // that list is started after the switch.
                ListType listType = null;
                switch (param.ordinal()) {
                    case 0: // ACTION_RECENT_POINTS
                        listType = ListType.RECENT;
                        break;
                    case 1: // ACTION_FAVORITE_POINTS
                        listType = ListType.FAVORITE;
                        break;
                    case 2: // ACTION_NEW_COORDINATES
                        // The last fix is read even when the dialog is not shown; it travels in
                        // the dialog arguments wrapped in a ParcelableChunk.
                        final LocationFix currentLocation = listFragmentActivity.getContextService().gpsSource.getLastFix();
                        // The dialog is shown only while the activity is resumed, because a
                        // fragment transaction committed after state is saved throws; otherwise
                        // this action does nothing.
                        if (listFragmentActivity.resumed) {
                            final CoordinatesDialog dialog = new CoordinatesDialog();
                            final Bundle args = new Bundle();
                            // key.index tells the dialog which waypoint the entered coordinates
                            // belong to.
                            args.putInt("key.index", i2);
                            args.putParcelable("location_param", ParcelableChunk.wrap(currentLocation));
                            dialog.setArguments(args);
                            dialog.show(listFragmentActivity.getSupportFragmentManager(), "dialog");
                        }
                        break;
                    case 3: // ACTION_FROM_MAP
                        MapIntentFactory factory = listFragmentActivity.routeDataProvider;
                        factory.getClass();

                        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                        String timestamp = DateFormatter.formatNow();
                        DebugLog.logDebug("MAS cDFMI " + factory + ", " + i2 + ", " + false + ", " + timestamp);

                        factory.logInfo("select from map", "[]");
                        // The map intent is built with false and gets two extras: the planner map
                        // view id and the waypoint index.
                        Intent intent = factory.createMapIntent(false);
                        intent.putExtra("extra.map.view.id", RouteWarnings.DETAILING_POINT_PLANNER.id);
                        intent.putExtra("extra.waypoint.index", i2);
                        listFragmentActivity.deliverResult(2306, intent);
                        break;
                    case 4: { // ACTION_MOVE_UP
                        // findAdjacentStop is asked about moving from i2 to i2 - 1. When the
                        // returned state is enabled, nothing moves, and a move dialog names the
                        // display waypoint at state.count instead.
                        ListItemState state = listFragmentActivity.findAdjacentStop(i2, i2 - 1);
                        if (!state.enabled) {
                            final WaypointListModel routePlan = listFragmentActivity.routePlan;
                            // For i2 = 3, the waypoints at 2 and 3 swap, the old result is reset
                            // and a refresh is requested; for i2 = 0 nothing moves. The warning
                            // toast is shown either way.
                            if (i2 > 0) {
                                Collections.swap(routePlan.waypoints, i2 - 1, i2);
                                routePlan.resetResult();
                                routePlan.requestRefresh();
                            } else {
                                routePlan.getClass();
                            }
                            listFragmentActivity.showWarningToast();
                            break;
                        }
                        List displayPoints = listFragmentActivity.routePlan.getDisplayWaypoints();
                        // Move up passes 2 as the first argument and move down passes 1.
                        // state.count indexes getDisplayWaypoints, not waypoints.
                        DialogFragment moveOutsideForbiddenDialog = RouteDialogs.newMoveDialog(2, state.count, i2, -1, ((RoutePoint) displayPoints.get(state.count)).getDisplayName());
                        moveOutsideForbiddenDialog.show(listFragmentActivity.getSupportFragmentManager(), "dialog");
                        break;
                    }
                    case 5: { // ACTION_MOVE_DOWN
                        // Same check as move up, asked about the move from i2 to i2 + 1.
                        ListItemState state = listFragmentActivity.findAdjacentStop(i2, i2 + 1);
                        if (state.enabled) {
                            List displayPoints = listFragmentActivity.routePlan.getDisplayWaypoints();
                            DialogFragment moveOutsideForbiddenDialog = RouteDialogs.newMoveDialog(1, state.count, i2, -1, ((RoutePoint) displayPoints.get(state.count)).getDisplayName());
                            moveOutsideForbiddenDialog.show(listFragmentActivity.getSupportFragmentManager(), "dialog");
                            break;
                        } else {
                            final WaypointListModel routePlan = listFragmentActivity.routePlan;
                            // The bound check keeps the last waypoint in place: with four
                            // waypoints and i2 = 3, 4 is not below 4, so nothing swaps, but the
                            // warning toast still shows.
                            if (i2 + 1 < routePlan.waypoints.size()) {
                                Collections.swap(routePlan.waypoints, i2, i2 + 1);
                                routePlan.resetResult();
                                routePlan.requestRefresh();
                            }

                            listFragmentActivity.showWarningToast();
                            break;
                        }
                    }
                    case 6: // ACTION_MONAPI
                        listType = ListType.RECEIVED;
                        break;
                    case 7:
                        // The intent for ServicesRightsActivity carries ID 2 and the waypoint
                        // index wrapped in a ContextExtra, and is handed to deliverResult with
                        // 2311.
                        Intent intent4 = new Intent(listFragmentActivity, ServicesRightsActivity.class);
                        Intent intent2 = intent4.putExtra("ID", 2);
                        intent2 = intent2.putExtra("context", new ContextExtra(i2));
                        listFragmentActivity.deliverResult(2311, intent2);
                        break;
                    case 8:
                        listFragmentActivity.clearServiceTime(i2);
                        listFragmentActivity.routePlan.requestRefresh();
                        break;
                    case 9:
                        RoutePoint removed = null;
                        final WaypointListModel routePlan = listFragmentActivity.routePlan;
                        // A waypoint is removed only while more than two remain, so this path
                        // never leaves fewer than two. lastResult is cleared before the refresh.
                        if (routePlan.waypoints.size() > 2) {
                            removed = (RoutePoint) routePlan.waypoints.remove(i2);
                            routePlan.lastResult = null;
                            routePlan.requestRefresh();
                        }

                        // removed stays null when the plan had two or fewer waypoints; an error
                        // toast is then built from the context service's resources.
                        if (removed == null) {
                            Context context = listFragmentActivity.getContextService();
                            Resources resources = context.getResources();
                            String errorText = resources.getString(2131953017);
                            LayoutInflater inflater = LayoutInflater.from(context);
                            View toastView = inflater.inflate(2131558769, null);
                            TextView textView = (TextView) toastView.findViewById(2131363524);
                            ViewUtils.prepareTextView(textView);
                            textView.setText(errorText);
                            Toast toast;
                            // Custom toast views are deprecated from API 30, so there a plain text
                            // toast is used and the inflated layout only below. Duration 1 is
                            // Toast.LENGTH_LONG.
                            if (Build.VERSION.SDK_INT >= 30) {
                                toast = Toast.makeText(context, errorText, 1);
                            } else {
                                toast = new Toast(context);
                                toast.setDuration(1);
                                toast.setView(toastView);
                            }
                            toast.show();
                        }

                        // This message toast uses the activity's own resources and is shown after
                        // every delete request, whether or not a waypoint was removed.
                        Resources resources = listFragmentActivity.getResources();
                        String messageText = resources.getString(2131953590);
                        LayoutInflater inflater = LayoutInflater.from(listFragmentActivity);
                        View toastView = inflater.inflate(2131558769, null);
                        TextView textView = (TextView) toastView.findViewById(2131363524);
                        ViewUtils.prepareTextView(textView);
                        textView.setText(messageText);
                        Toast toast;
                        if (Build.VERSION.SDK_INT >= 30) {
                            toast = Toast.makeText(listFragmentActivity, messageText, 1);
                        } else {
                            toast = new Toast(listFragmentActivity);
                            toast.setDuration(1);
                            toast.setView(toastView);
                        }
                        toast.show();
                }

                // Recent, favorite and received lists all go through
                // PointsListFragmentActivity.createIntent with the waypoint index, delivered with
                // 2305.
                if (listType != null) {
                    Intent result = PointsListFragmentActivity.createIntent(listFragmentActivity, listType, i2, null);
                    listFragmentActivity.deliverResult(2305, result);
                }

                // Every action that returns normally dismisses the menu, including those that just
                // opened another dialog.
                actionsDialogFragment.dismiss();
                return;
            default:
                TripPlannerFragment plannerFragment = (TripPlannerFragment) groupsDialogClickListener;
                plannerFragment.getClass();
                // In this path, items has to be a HintsTextView backed by a SearchResultsAdapter;
                // the clicked row i selects the suggestion.
                SearchResultsAdapter adapter = (SearchResultsAdapter) ((HintsTextView) obj).getAdapter();
                Suggestion suggestion = adapter.getItem(i);
                // Pending adapter work is cancelled before the pick is handled, whether or not the
                // pick yields a place.
                adapter.cancelPending();
                if (suggestion != null) {
                    SuggestionPlace data = suggestion.getPlace();
                    if (data != null) {
                        WaypointListModel model = plannerFragment.model;
                        FavoriteLocation location = data.location;
                        // The place's location becomes waypoint i2 in the model, with true and 4
                        // passed as given, and is then handed to the point selector.
                        model.setWaypoint(i2, location, true, 4);
                        plannerFragment.pointSelector.select(location);
                    }
                }
                // Marked changed even when the suggestion or its place is null.
                plannerFragment.waypointState.setChanged(true);
        }
    }
}
