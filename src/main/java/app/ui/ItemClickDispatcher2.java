/*
 * Handles item clicks for six different lists, picking the behaviour by kind and casting target
 * and extra to the types that kind expects. Kinds 0 to 4 each have a branch and every other value
 * uses the route-actions branch. Most branches look up the clicked entry by position, perform one
 * action on a host fragment, activity or store, and then dismiss the popup, drawer or dialog they
 * belong to; branches guarded by a null check do nothing at all, not even dismiss, when the check
 * fails.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import sharing.ActionParser;
import app.settings.servicetime.MultiTypeAdapter;
import app.dialogs.RouteActionsDialogFragment;
import app.dialogs.TagModeDialogFragment;
import app.dialogs.TextInputDialogFragment;
import app.dialogs.ActionIds;
import app.enums.EnumOrdinals;
import app.model.FavoriteLocation;
import app.hints.HintsMenuHolder;
import app.menu.ItemAction;
import app.menu.ItemActionsDialogFragment;
import app.menu.TagAction;
import app.menu.TagEditDialogFragment;
import app.menu.TagOptionsDialogFragment;
import app.pointlist.PointListItem;
import app.poi.LocationStore;
import app.poi.RouteWaypointStore;
import app.route3.IdentifiedBase;
import app.route3.RouteController;
import app.route3.RouteDescriptor;
import app.route3.RouteHolder;
import app.route5.HasType;
import app.route5.SavedRoute;
import app.permission.ServiceBoundActivity;
import app.support.ParcelableChunk;
import app.tripplanner.PoiGroupsFragment;
import app.activity.jobs.FavoriteLocationJobHandler;
import app.ui.dialog.FavoriteEditDialog;
import app.ui.dialog.ListType;
import app.ui.dialog.PlacesListFragment;
import app.ui.dialog.TagDialogFragment;
import geo.FixedCoordinate;

import com.welrira.ui.activity.menus.MainMenuActivity;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;
import com.welrira.ui.activity.misc.CreateShortcutActivity;
import com.welrira.ui.activity.search.PointsListFragmentActivity;
import com.welrira.widget.providers.WelriRaWidgetProvider;

import java.util.ArrayList;
import java.util.UUID;

public final class ItemClickDispatcher2 implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;
    /**
     * The type of extra depends on kind: a popup, an adapter, a list of actions, an activity or an
     * id table.
     */
    public final Object extra;

    /**
     * No checks are made here; a wrong target or extra type surfaces as a ClassCastException on
     * the first click.
     */
    public ItemClickDispatcher2(int i, Object target ,Object extra) {
        this.kind = i;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onItemClick(AdapterView adapterView ,View view, int i, long id) {
        switch (kind) {
            case 0:
                SuggestionEditView suggestionEditView = (SuggestionEditView) target;
                androidx.appcompat.widget.ListPopupWindow popup = (androidx.appcompat.widget.ListPopupWindow) extra;
                // Computed before selectedPosition is overwritten: reselecting the footer passes
                // null and keeps the typed text, while moving to the footer from another position
                // clears the field.
                boolean positionChanged = suggestionEditView.selectedPosition != i;
                suggestionEditView.selectedPosition = i;
                popup.dismiss();
                // isFooterPosition is also true for an empty adapter, so that case takes the
                // free-text path too.
                if (suggestionEditView.adapter.isFooterPosition(i)) {
                    suggestionEditView.setTextEditable(positionChanged ? "" : null, true);
                    suggestionEditView.requestFocus();
                } else {
                    // Any other row shows its label and makes the field read-only.
                    suggestionEditView.setTextEditable(suggestionEditView.adapter.getLabel(i), false);
                }
                SpinnerItemListener spinnerItemListener = suggestionEditView.spinnerListener;
                // The optional listener gets the same arguments after the field is updated.
                if (spinnerItemListener != null) {
                    spinnerItemListener.onItemClick(adapterView, view, i, id);
                    return;
                }
                return;
            case 1:
                HintsMenuHolder hintsMenuHolder = (HintsMenuHolder) target;
                // The item comes from the adapter held in extra, not from adapterView; its action
                // is reported before the drawers close.
                SliderMenuItem sliderMenuItem = (SliderMenuItem) ((MultiTypeAdapter)extra).getItem(i);
                hintsMenuHolder.listener.onItemSelected(sliderMenuItem.action);
                DrawerLayout drawerLayout = hintsMenuHolder.drawer;
                drawerLayout.closeDrawers();
                return;
            case 2:
                TagOptionsDialogFragment tagOptionsDialogFragment = (TagOptionsDialogFragment) target;
                PlacesListFragment placesListFragment = tagOptionsDialogFragment.host;
                TagAction tagAction = (TagAction) ((ArrayList)extra).get(i);
                String str = tagOptionsDialogFragment.tag;
                // Without a context service the click is ignored and the options dialog stays
                // open.
                if (placesListFragment.contextService != null) {
                    // Ordinal 0 opens the rename dialog and ordinal 1 the remove dialog, both
                    // given the tag under param.tag; any other ordinal opens nothing but still
                    // dismisses.
                    int ordinal = tagAction.ordinal();
                    if (ordinal != 0) {
                        TagDialogFragment tagDialogFragment;
                        if (ordinal == 1 ) {
                            tagDialogFragment = new TagDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("param.tag", str);
                            tagDialogFragment.setArguments(bundle);
                            // Shown through the host fragment's child manager, so the new dialog
                            // belongs to the host rather than to this options dialog.
                            tagDialogFragment.show(placesListFragment.getChildFragmentManager(), "remove.tag.dialog");
                        }
                    } else {
                        TagEditDialogFragment tagEditDialogFragment = new TagEditDialogFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("param.tag" ,str);
                        tagEditDialogFragment.setArguments(bundle2);
                        tagEditDialogFragment.show(placesListFragment.getChildFragmentManager() ,"rename.tag.dialog");
                    }
                    tagOptionsDialogFragment.dismiss();
                    return;
                }
                return;
            case 3:
                ItemActionsDialogFragment itemActionsDialogFragment = (ItemActionsDialogFragment) target;
                PlacesListFragment placesListFragment2 = itemActionsDialogFragment.host;
                ItemAction itemAction = (ItemAction) ((ArrayList)extra).get(i);
                PointListItem pointListItem = itemActionsDialogFragment.item;
                // Same gate as the tag branch: nothing happens, and the dialog stays open, when
                // the host has no context service.
                if (placesListFragment2.contextService != null) {
                    // Built for every action, though only ordinal 5 hands it on.
                    FavoriteLocationJobHandler favoriteLocationJobHandler = new FavoriteLocationJobHandler((ServiceBoundActivity) placesListFragment2.requireActivity());
                    switch (itemAction.ordinal()) {
                        case 0:
                            // Casts the host to the points list activity, whose service provider
                            // builds the intent from the item's location, passed twice.
                            PointsListFragmentActivity pointsListFragmentActivity = (PointsListFragmentActivity) placesListFragment2.host;
                            FavoriteLocation favoriteLocation = pointListItem.location;
                            pointsListFragmentActivity.startActivity(pointsListFragmentActivity.serviceProvider.buildIntent(favoriteLocation ,favoriteLocation ,false));
                            break;
                        case 1:
                            FavoriteEditDialog.newInstance(pointListItem.location ,false).show(placesListFragment2.getChildFragmentManager() ,"edit_point_name_dialog");
                            break;
                        case 2:
                            // Skipped for RECENT lists; otherwise the location goes through
                            // renameWaypoint and then rekeyWaypoint, both with null, and the
                            // result is reported before tags and the tag filter are resynced.
                            if (placesListFragment2.listType != ListType.RECENT) {
                                RouteWaypointStore routeWaypointStore = placesListFragment2.contextService.services.storage.waypointStore;
                                placesListFragment2.onFavoriteChanged(routeWaypointStore.rekeyWaypoint(routeWaypointStore.renameWaypoint(pointListItem.location ,null) ,null));
                                placesListFragment2.syncTags();
                                placesListFragment2.refreshTagFilter();
                            }
                            break;
                        case 3:
                            FavoriteLocation toAppend = pointListItem.location;
                            RouteWaypointStore routeWaypointStore2 = placesListFragment2.contextService.services.storage.waypointStore;
                            LocationStore locationStore = routeWaypointStore2.store;
                            // The store update runs under the store's lock; saveChanges and the
                            // shortcut launch happen after the lock is released.
                            synchronized (locationStore) {
                                locationStore.addOrUpdate(toAppend ,true ,true);
                            }
                            routeWaypointStore2.saveChanges();
                            Activity requireActivity = placesListFragment2.requireActivity();
                            requireActivity.startActivity(new Intent(requireActivity ,CreateShortcutActivity.class).putExtra("extra.destination" ,ParcelableChunk.wrap(toAppend)));
                            break;
                        case 4:
                            // Queues the item's position as a fixed coordinate in
                            // requestedTravelInfo, then refreshes the list.
                            placesListFragment2.requestedTravelInfo.add(FixedCoordinate.from(pointListItem.location.position.toCoordinates()));
                            placesListFragment2.refreshList();
                            break;
                        case 5:
                            // Handled only while the fragment is resumed and visible; otherwise
                            // the click just dismisses.
                            if (placesListFragment2.isResumed() && placesListFragment2.isVisible()) {
                                ActionParser.handle(1 ,favoriteLocationJobHandler ,placesListFragment2.getActivity() ,pointListItem.location);
                            }
                            break;
                        // Ordinals 6 and 7 both open the tag dialog in ADD_TAG mode; ordinal 8
                        // differs only in the REMOVE_TAG mode string, and all three use the same
                        // fragment tag.
                        case 6:
                        case 7: {
                            FavoriteLocation favorite = pointListItem.location;
                            TagModeDialogFragment tagDialog = new TagModeDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("param.favorite", ParcelableChunk.wrap(favorite));
                            bundle.putString("param.dialog.mode", "ADD_TAG");
                            tagDialog.setArguments(bundle);
                            tagDialog.show(placesListFragment2.getChildFragmentManager() ,"add.tag.to.point.dialog");
                            break;
                        }
                        case 8: {
                            FavoriteLocation favorite = pointListItem.location;
                            TagModeDialogFragment tagDialog = new TagModeDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("param.favorite", ParcelableChunk.wrap(favorite));
                            bundle.putString("param.dialog.mode", "REMOVE_TAG");
                            tagDialog.setArguments(bundle);
                            tagDialog.show(placesListFragment2.getChildFragmentManager() ,"add.tag.to.point.dialog");
                            break;
                        }
                    }
                    // Reached after every ordinal, including ones with no case.
                    itemActionsDialogFragment.dismiss();
                    return;
                }
                return;
            case 4:
                PoiGroupsFragment poiGroupsFragment = (PoiGroupsFragment) target;
                // Reads the item from the clicked list's own adapter; only SavedRoute items react,
                // and this branch never dismisses anything.
                HasType hasType = (HasType) ((ListAdapter)adapterView.getAdapter()).getItem(i);
                if (hasType instanceof SavedRoute) {
                    ((MainMenuActivity)poiGroupsFragment.listener).showRecentRouteActions(PoiGroupsFragment.withGroupFilters((FragmentActivity) extra ,(SavedRoute) hasType));
                    return;
                }
                return;
            default:
                RouteActionsDialogFragment routeActionsDialogFragment = (RouteActionsDialogFragment) target;
                RouteDescriptor routeDescriptor = (RouteDescriptor) routeActionsDialogFragment.getDescriptor();
                // With no descriptor the click is ignored and the dialog stays open.
                if (routeDescriptor != null) {
                    // The widget refresh runs before the chosen action, for every action.
                    WelriRaWidgetProvider.refreshWidgetData(routeActionsDialogFragment.getActivity());
                    // extra maps click position to an action id, e.g. ids[2] for the third row,
                    // and that id is turned into the ordinal that picks the case.
                    int actionId = ((ActionIds) extra).ids[i];
                    FragmentActivity activity = routeActionsDialogFragment.getActivity();
                    int actionOrdinal = EnumOrdinals.ordinalOf(actionId);
                    SavedRoute savedRoute = routeDescriptor.route;
                    RouteController routeController = routeDescriptor.controller;
                    switch (actionOrdinal) {
                        // Ordinals 0 and 4 both open the route dialog, differing only in the
                        // boolean passed.
                        case 0:
                            routeController.showRouteDialog(savedRoute ,true ,activity);
                            break;
                        case 1:
                            UUID uuid = savedRoute.getUuid();
                            // Opens the trip planner with the route's declaration and uuid under
                            // the edit action string.
                            TripPlannerActivity.start(activity, savedRoute.getDeclaration(), "action.edit.recent.route", uuid, false);
                            break;
                        case 2:
                            routeController.planner.addFavoriteRoute(savedRoute.getName() ,savedRoute.getDeclaration() ,false);
                            routeController.session.refresh();
                            break;
                        case 3:
                            UUID uuid2 = savedRoute.getUuid();
                            // A saved route with a uuid is removed from the planner and both
                            // session and config refresh; without one only the route builder is
                            // cleared.
                            if (uuid2 != null) {
                                routeController.planner.removeRoute(uuid2);
                                routeController.session.refresh();
                                routeController.config.refresh();
                            } else {
                                routeController.routeBuilder.clear();
                            }
                            break;
                        case 4:
                            routeController.showRouteDialog(savedRoute ,false ,activity);
                            break;
                        case 5:
                            // The holder is stored in routeCache under its own id, and the dialog
                            // gets that same id as param.action_id, with the route name, or empty
                            // text, as initial text.
                            IdentifiedBase from = new RouteHolder(routeDescriptor);
                            SparseArray<IdentifiedBase> sparseArray = routeController.routeCache;
                            int actionKey = from.id;
                            sparseArray.put(actionKey ,from);
                            String name = savedRoute.getName();
                            TextInputDialogFragment textInputDialogFragment = new TextInputDialogFragment();
                            Bundle bundle3 = new Bundle();
                            bundle3.putInt("param.action_id", actionKey);
                            bundle3.putInt("param.title_id" ,2131953290);
                            bundle3.putString("param.initial_text" ,name != null ? name : "");
                            textInputDialogFragment.setArguments(bundle3);
                            textInputDialogFragment.show(activity.getSupportFragmentManager(), "rename_dialog_tag");
                            break;
                    }
                    // Dismisses after every ordinal, matched or not.
                    routeActionsDialogFragment.dismiss();
                }
        }
    }
}
