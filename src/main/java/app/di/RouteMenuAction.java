/*
 * Runs one route context-menu action when invoked: showing details, editing, deleting, copying or
 * renaming, picked by the variant given at construction. Every branch first requires
 * presenter.userActionListener to be set and then works through that listener. Details are built
 * here, edit and delete go to the listener's MapViewModel view, and copy and rename are sent as
 * events to the view's controller. A null view makes those four actions do nothing.
 */
package app.di;

import app.map.MapActivityController;
import app.map.MapViewModel;
import app.model.RoutePreferences2;
import app.model.CarItem;
import app.model.RouteType;
import app.model.RouteTypeList;
import app.model.Waypoint;
import app.route5.SavedRoute;
import app.core2.UserDataSynchronizer;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.welrira.ui.activity.map.mvvm.CopyRouteClicked;
import com.welrira.ui.activity.map.mvvm.RenameRouteClicked;

import java.util.Locale;

public final class RouteMenuAction implements Function0 {

    /**
     * 0 shows details, 1 edits, 2 deletes, 3 copies, and any other value renames.
     */
    public final int variant;
    public final RoutePresenter presenter;
    public final SavedRoute route;

    public RouteMenuAction(RoutePresenter presenter, SavedRoute route, int variant) {
        this.variant = variant;
        this.presenter = presenter;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                RoutePresenter presenter = this.presenter;
                RoutePresenter2 listener = presenter.userActionListener;
                if (listener == null) {
                    // Throws an uninitialized-property exception when the listener was never set;
                    // the following throw null is not reached.
                    Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                    throw null;
                }

                SavedRoute route = this.route;

                RouteItemMapper itemMapper = presenter.itemMapper;
                UserDataSynchronizer mapState = presenter.mapState;

                CarItem routeSettings = route.getDeclaration().routeSettings;
                // Passing false leaves off the prefix label, so the dialog gets only the
                // comma-joined intermediate stops, or null when there are none.
                String stopsText = itemMapper.buildStopsText(route, false);

                RouteTypeList routeTypes = mapState.repository.routeTypes.getValue();
                RouteType routeType;
                String typeName;
                String lowerName;
                // The lowercased type name is used only when route types are loaded, the declared
                // type id resolves and the type has a name; if any step is missing, the result is
                // null.
                if (routeTypes != null
                        && (routeType = routeTypes.findById(route.getDeclaration().resolveTypeId())) != null
                        && (typeName = routeType.name) != null) {
                    lowerName = typeName.toLowerCase(Locale.ROOT);
                } else {
                    lowerName = null;
                }

                // Adds the toll option text only for RoutePreferences2 settings with toll set.
                String optionsText = routeSettings instanceof RoutePreferences2
                                && ((RoutePreferences2) routeSettings).toll
                        ? itemMapper.context.getString(2131953325)
                        : null;

                // Nulls are dropped, and the rest are joined with ", " and no length limit. A type
                // "truck" plus the toll text gives "truck, " followed by that text, and two nulls
                // give an empty title.
                String routeTitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{lowerName, optionsText}), ", ", "", "", -1, "...", null);

                // Retrieve the label of the route's last waypoint
                Waypoint lastStop = (Waypoint) CollectionsKt.last(route.getDeclaration().routePoints);

                // The dialog's leading label is the last waypoint's formatted label, not the
                // route's name.
                String lastStopLabel = itemMapper.stopNameFormatter
                        .formatLabel(lastStop)
                        .toString();

                // Show route details with composed title and stops text
                listener.showRouteDetails(
                        route,
                        new RouteSettingsDialogData(
                                lastStopLabel,
                                routeTitle,
                                stopsText
                        )
                );

                return Unit.INSTANCE;
            }

            case 1: {
                RoutePresenter2 listener = this.presenter.userActionListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                    throw null;
                }
                SavedRoute route = this.route;
                MapViewModel mapController = listener.view;
                // Without a view, nothing happens and Unit is still returned.
                if (mapController != null) {
                    mapController.editRoute(route);
                }

                return Unit.INSTANCE;
            }

            case 2: {
                RoutePresenter2 listener = this.presenter.userActionListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                    throw null;
                }
                SavedRoute route = this.route;
                MapViewModel mapController = listener.view;
                if (mapController != null) {
                    mapController.deleteRoute(route);
                }

                return Unit.INSTANCE;
            }

            case 3: {
                RoutePresenter2 listener = this.presenter.userActionListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                    throw null;
                }
                SavedRoute route = this.route;
                MapViewModel mapController = listener.view;
                if (mapController != null) {
                    // The view's own controller must also be set, or the same
                    // uninitialized-property exception is thrown.
                    MapActivityController mapPresenter = mapController.userActionListener;
                    if (mapPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                        throw null;
                    }

                    // Copying is requested as a CopyRouteClicked event rather than done here.
                    CopyRouteClicked event = new CopyRouteClicked(route);
                    mapPresenter.dispatchEvent(event);
                }

                return Unit.INSTANCE;
            }

            // Variant 4 and any other unmatched value rename the route by dispatching
            // RenameRouteClicked the same way.
            default: {
                RoutePresenter2 listener = this.presenter.userActionListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                    throw null;
                }
                SavedRoute route = this.route;
                MapViewModel mapController = listener.view;
                if (mapController != null) {
                    MapActivityController mapPresenter = mapController.userActionListener;
                    if (mapPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                        throw null;
                    }

                    RenameRouteClicked event = new RenameRouteClicked(route);
                    mapPresenter.dispatchEvent(event);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
