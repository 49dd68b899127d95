/*
 * Handles many unrelated two-argument callbacks in one class, choosing the body by switchId and
 * using three captured objects whose types depend on the branch. Branches 0 to 10 re-invoke a
 * composable renderer, passing firstArg as the composer and a change value from w0.d_2.Y. Branch
 * 11 builds a FeedbackPanel from a context and config, resolving its route holder from a Koin
 * scope. Branches 12 to 14 fill a CameraTraits in place for fixed, follow and bounds-fit camera
 * modes. The default branch tests whether a waypoint matches a trip POI and records whether it is
 * the last waypoint.
 */
package app.compose.lambdas;

import android.content.Context;
import android.location.Location;

import app.dashboard.DashboardViewModel2;
import app.dashboard.OfferData;
import media.playback.ui.CheckboxDialogModel;
import app.ui2.DrawableResolver;
import app.favourites.RouteListItemModel;
import app.favourites.ui.FavouritesTab;
import app.feedback.ui.FeedbackPanel;
import app.map.favourites.FavouriteButtonsPresenter;
import app.map.navigation.SheetController;
import app.model.Place;
import app.model.PoiOnTrip;
import app.navigation3.WaypointsExtraData;
import app.poi.PoiProvider;
import app.presenter.FavouritesCallbacks;
import app.presenter.FavouritesState;
import app.util7.CarrierQualifiers;
import app.reminders.ReminderController;
import app.navigation2.RouteHolder;
import app.navigation2.RouteSettings;
import app.dashboard.ui.RankingScreens;
import app.ui4.UiHelper;
import app.util.FeatureIterator;
import app.vehicle.form.VehicleSettingsStore;
import app.views.ViewUtils;
import app.route5.WaypointItem;
import app.widgets.AnimatedVisibilityHelper;

import camera.CameraBounds;
import camera.CameraTraits;
import camera.CameraUpdateHelper;
import camera.Offset;
import camera.Padding;
import camera.ZoomAndTarget;

import com.welrira.ubi.belvador.protocol.FeedbackConfigDTO;

import geo.Point2;
import geometry.Bounds;
import app.cleanup.MapCameraHolder;

/**
 * Two-argument callback whose body is picked by {@code switchId}.
 */
public final class SwitchingLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the branch in invoke; values above 14 all reach the waypoint-matching default.
     */
    public final int switchId;
    /**
     * First captured object; its type differs per branch, for example PaddingValues in 0, a Koin
     * Scope in 11, Padding in 12 and PoiOnTrip in the default.
     */
    public final Object owner;
    /**
     * Second captured object; may be null in branch 12, where a null value keeps the existing
     * zoom.
     */
    public final Object helper;
    /**
     * Third captured object; in the default branch it must be WaypointsExtraData, whose waypoint
     * count decides the last-index test.
     */
    public final Object extra;

    public SwitchingLambda(int marker, int switchId, Object owner, Object helper, Object extra) {
        this.switchId = switchId;
        this.owner = owner;
        this.helper = helper;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // In branches 0 to 10 secondArg is only unboxed; its value does not reach the renderer.
        // The change argument comes instead from a fixed constant passed to Y, so those constants
        // must stay as they are for each renderer.
        switch (switchId) {
            case 0: {
                ((Number) secondArg).intValue();
                int changed = w0.d_2.Y(1);
                UiHelper.renderOfferScreen((androidx.compose.foundation.layout.PaddingValues) owner, (DashboardViewModel2) helper, (OfferData) extra, (w0.o_2) firstArg, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ((Number) secondArg).intValue();
                int changed = w0.d_2.Y(7);
                AnimatedVisibilityHelper.renderOfferItem((androidx.compose.ui.Modifier) owner, (DashboardViewModel2) helper, (OfferData) extra, (w0.o_2) firstArg, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ((Number) secondArg).intValue();
                int changed = w0.d_2.Y(385);
                RankingScreens.ActionRow((kotlin.jvm.functions.Function0) owner, (kotlin.jvm.functions.Function0) helper, (androidx.compose.ui.Modifier) extra, (w0.o_2) firstArg, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ((Number) secondArg).intValue();
                int changed = w0.d_2.Y(1);
                androidx.databinding.h_2.l((String) owner, (String) helper, (RouteSettings) extra, (w0.o_2) firstArg, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ((Number) secondArg).intValue();
                int changed = w0.d_2.Y(1);
                ViewUtils.renderReminderRow((VehicleSettingsStore) owner, (ReminderController) helper, (kotlin.jvm.functions.Function0) extra, (w0.o_2) firstArg, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                ((Number) secondArg).intValue();
                int changed = w0.d_2.Y(1);
                UiHelper.renderTabContent((androidx.compose.ui.Modifier) owner, (FavouritesTab) helper, (FavouritesCallbacks) extra, (w0.o_2) firstArg, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                ((Number) secondArg).intValue();
                int changed = w0.d_2.Y(433);
                UiHelper.renderTwoColumnLayout((androidx.compose.ui.Modifier) owner, (androidx.compose.runtime.internal.ComposableLambda) helper, (androidx.compose.runtime.internal.ComposableLambda) extra, (w0.o_2) firstArg, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                ((Number) secondArg).intValue();
                int changed = w0.d_2.Y(1);
                FeatureIterator.renderFavouriteButtons((FavouritesState) owner, (FavouriteButtonsPresenter) helper, (SheetController) extra, (w0.o_2) firstArg, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                ((Number) secondArg).intValue();
                int changed = w0.d_2.Y(1);
                CarrierQualifiers.renderCheckboxDialog((CheckboxDialogModel) owner, (androidx.compose.ui.Modifier) helper, (kotlin.jvm.functions.Function0) extra, (w0.o_2) firstArg, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                ((Number) secondArg).intValue();
                int changed = w0.d_2.Y(385);
                androidx.databinding.h_2.g((androidx.compose.ui.graphics.painter.Painter) owner, (kotlin.jvm.functions.Function0) helper, (kotlin.jvm.functions.Function2) extra, (w0.o_2) firstArg, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                ((Number) secondArg).intValue();
                int changed = w0.d_2.Y(1);
                AnimatedVisibilityHelper.renderRouteList((RouteListItemModel) owner, (androidx.compose.runtime.snapshots.SnapshotStateList) helper, (androidx.compose.foundation.lazy.LazyListState) extra, (w0.o_2) firstArg, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                // Context and config are checked first and throw on null before any panel is
                // built.
                Context c = (Context) firstArg;
                FeedbackConfigDTO cfg = (FeedbackConfigDTO) secondArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cfg, "config");
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) owner;
                // RouteHolder comes from the Koin scope in owner under the qualifier named
                // defaultHelper. The PoiProvider and DrawableResolver are the captured helper and
                // extra.
                return new FeedbackPanel(c, (RouteHolder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteHolder.class), org.koin.core.qualifier.QualifierKt.named("defaultHelper"), null), cfg, (PoiProvider) helper, (DrawableResolver) extra);
            }
            case 12: {
                CameraTraits traits = (CameraTraits) firstArg;
                MapCameraHolder mapboxMap = (MapCameraHolder) secondArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(traits, "cameraTraits");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapboxMap, "<unused var>");
                // Fixed camera: mode 8, owner padding, bearing and tilt reset to 0, and target set
                // to the captured point.
                traits.cameraMode = 8;
                traits.padding = (Padding) owner;
                traits.bearing = 0.0d;
                traits.tilt = 0.0d;
                Double d = (Double) helper;
                // A null zoom leaves the previous zoom on traits unchanged.
                if (d != null) {
                    traits.zoom = d;
                }
                traits.target = (Point2) extra;
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                CameraTraits traits = (CameraTraits) firstArg;
                MapCameraHolder mapboxMap = (MapCameraHolder) secondArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(traits, "cameraTraits");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapboxMap, "mapboxMap");
                // Target and bearing come from the last known location only when switching into
                // mode 34 from another mode, and only when a location exists. Once already in 34,
                // the current target is kept.
                if (traits.cameraMode.intValue() != 34) {
                    Location lastLocation = mapboxMap.locationComponent().getLastKnownLocation();
                    if (lastLocation != null) {
                        traits.target = conversions.FeatureIterator.fromLocation(lastLocation);
                        traits.bearing = (double) lastLocation.getBearing();
                    }
                }
                traits.cameraMode = 34;
                traits.tilt = 50.0d;
                traits.zoom = ((CameraUpdateHelper) owner).mapContext.value;
                // The padding adjustments are made on the object returned by Padding.copy, not
                // directly on helper. Example: a left of 10 with a horizontal offset of 5 gives
                // 20, since each offset is doubled.
                Padding padding = Padding.copy((Padding) helper);
                padding.left += ((Offset) extra).horizontalOffset * 2;
                padding.top += ((Offset) extra).verticalOffset * 2;
                traits.padding = padding;
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                CameraTraits traits = (CameraTraits) firstArg;
                MapCameraHolder mapboxMap = (MapCameraHolder) secondArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(traits, "cameraTraits");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapboxMap, "mapboxMap");
                CameraBounds cameraBounds = ((CameraUpdateHelper) owner).cameraBounds;
                // Zoom and target are computed to fit the helper bounds inside the extra padding,
                // and that same padding is stored on traits. Bearing and tilt are reset to 0.
                ZoomAndTarget zoomAndTarget = CameraBounds.computeZoomAndTarget(mapboxMap.map, (area.Bounds) helper, (Padding) extra);
                traits.cameraMode = 8;
                traits.padding = (Padding) extra;
                traits.bearing = 0.0d;
                traits.tilt = 0.0d;
                traits.zoom = zoomAndTarget.zoom;
                traits.target = conversions.FeatureIterator.toFixedCoordinate(zoomAndTarget.target);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // firstArg is the waypoint index and secondArg a Pair whose second element is the
                // WaypointItem.
                int index = ((Number) firstArg).intValue();
                kotlin.Pair entry = (kotlin.Pair) secondArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "item");
                WaypointItem waypointItem = (WaypointItem) entry.getSecond();
                PoiOnTrip pot = (PoiOnTrip) owner;
                Place currentPlace = waypointItem.waypoint.current();
                Long identifier = currentPlace != null ? currentPlace.identifier : null;
                Place placeForCategory = waypointItem.waypoint.current();
                Integer categoryId = placeForCategory != null ? placeForCategory.categoryId : null;
                // A match needs a non-null identifier and categoryId on the waypoint's current
                // place, both equal to the trip place's. A waypoint with no current place never
                // matches.
                boolean matches = identifier != null && identifier.equals(pot.place.identifier) && categoryId != null && categoryId.intValue() == pot.place.categoryId;
                if (matches) {
                    ((kotlin.jvm.internal.Ref.BooleanRef) helper).element = index == ((WaypointsExtraData) extra).waypoints.size() - 1;
                }
                return Boolean.valueOf(matches);
            }
        }
    }

    /**
     * Same fields as the other constructor, with switchId taken last instead of second.
     */
    public SwitchingLambda(Object owner, Object helper, Object extra, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
        this.helper = helper;
        this.extra = extra;
    }
}
