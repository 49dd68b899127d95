/*
 * Bundles several two-argument behaviours into one Function2, where kind picks the branch and
 * first and second hold the values that branch captured. Most kinds read the invocation arguments
 * as a Composer and an Integer, then call a composable with first, second, the composer and fixed
 * change flags. The other kinds do plain work: kind 8 fills a CoroutineContext array through a
 * shared IntRef counter, kind 12 forwards two floats and records the first, kind 23 aims camera
 * traits at the last known location, kind 24 builds a TripDetailsModel, and kind 26 logs, tracks
 * and reports a warning answer. Every branch returns Unit except kind 24.
 */
package app.compose;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.databinding.RouteSettingsViews;

import app.analytics2.FirebaseEvent;
import animation.AnimatedVisibilityHelper;
import app.util4.AppHelpers;
import text.ActionParser;
import callbacks.FloatCallback;
import camera.CameraTraits;
import camera.Padding;
import carriers.CarrierQualifiers;
import com.welrira.permissions.BatteryOptimizationPromptActivity;
import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.BelvaDorFormatter;
import com.welrira.ubi.belvador.protocol.AppConfigDTO;
import com.welrira.ubi.belvador.protocol.DrivingHintDTO;
import com.welrira.ubi.belvador.protocol.ODAPresentationDTO;
import com.welrira.ubi.belvador.protocol.OnlineDrivingAnalysisConfigDTO;
import com.welrira.ubi.belvador.protocol.TTUbiTrip;
import com.welrira.ubi.belvador.protocol.TTUbiTripRating;
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;
import widgets.UiComponents;
import runtime.ComposeUtils;
import runtime.Composer;
import geo.FixedCoordinate;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext;
import debug.DebugLog;
import app.galbezo.DisplayFlags;
import app.galbezo.BelvaDorSettingsMapper;
import app.events.EventCompanion;
import favourites.FavouritesState;
import app.presenter.FavouritesCallbacks;
import app.presenter.GeofenceMonitor;
import features.UserItemsCallbacks;
import app.support.DateFormats;
import formatting.UnitFormats;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import conversions.FeatureIterator;
import geofence.GeofenceScreens;
import graphics.IconPainter;
import graphics.ImageSpec;
import icons.ButtonIcon;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import layout.ContentScope;
import androidx.compose.foundation.lazy.LazyListScope;
import lists.ListSpec;
import location.LocationUtils;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.cleanup.MapCameraHolder;
import map.controls.MapControls;
import app.favourites.ParkingSpotListItemModel;
import app.favourites.SelectableFavouriteListItemModel;
import app.favourites.WarningAlertState;
import app.favourites.WarningManager;
import app.dashboard.DashboardController;
import app.dashboard.DashboardViewModel2;
import app.dashboard.OfferDetailsViewModel;
import app.dashboard.SpecialOfferPopupData;
import parking.ParkingScreens;
import app.poi.onroute.PoiPanelController;
import poi.PoiPanelState;
import app.dashboard.ui.AppUtils;
import app.dashboard.ui.RankingScreens;
import app.map.panel.HistoryPanelModel;
import app.map.panel.RankingViewController;
import screens.PanelScreens;
import app.search.SearchListViewModel;
import app.navigation2.RouteSettings;
import app.map.navigation.SheetController;
import strings.HashUtil;
import app.toast2.ToastController;
import toggles.ToggleButtons;
import belvador.ui.BelvaDorViewModel2;
import belvador.ui.TripDetailsModel;
import belvador.ui.TripRatingModel;
import belvador.ui.TripViewData;
import androidx.compose.ui.Modifier;
import app.ui4.UiHelper;
import useritems.UserItemsKt;
import app.util.ResponseUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Two-argument function whose behaviour is selected by {@code kind}.
 */
public final class DispatchingFunction2 implements Function2 {
    /**
     * Picks the branch in invoke; values 0 to 26 each have their own case, and any other value
     * falls through to the IconToggle default.
     */
    public final int kind;
    /**
     * First captured value, whose required type depends on kind, for example a Modifier for kind 0
     * or a Context for kind 24; a mismatch shows up as a ClassCastException in invoke.
     */
    public final Object first;
    /**
     * Second captured value, typed per kind like first; for kind 8 it is the shared IntRef counter
     * and for kind 24 the BelvaDorViewModel2.
     */
    public final Object second;

    /**
     * Stores event as kind, adapter as first and listener as second.
     */
    public DispatchingFunction2(Object adapter, int callback, int event, Object listener) {
        this.kind = event;
        this.first = adapter;
        this.second = listener;
    }

    /**
     * Uses the same mapping as the four-argument form, with adapterKey becoming first.
     */
    public DispatchingFunction2(int event, Object adapterKey, Object listener) {
        this.kind = event;
        this.first = adapterKey;
        this.second = listener;
    }

    /**
     * Casts arg1, arg2, first and second to the types each kind expects, so whoever builds the
     * instance must pair kind with matching captured values and callers must pass matching
     * arguments, or a ClassCastException is thrown.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        Object p1 = this.first;
        Object p2 = this.second;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // The flags passed on come from updateChangedFlags with a fixed argument, not from
                // the incoming changed value: 1 here and in most branches, 7 for kind 6, and 49
                // for kind 14 and the default.
                int i = ComposeUtils.updateChangedFlags(1);
                MapScreensKt.AnimatedPanel((Modifier) p1, (ToastController) p2, composer, i);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                UiHelper.renderSpecialOfferBanner((SpecialOfferPopupData) p1, (Function0) p2, composer, i);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                OfferDetailsViewModel offerDetailsViewModel = (OfferDetailsViewModel) p2;
                UiHelper.renderTitledSection((String) p1, offerDetailsViewModel, composer, i);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                DashboardViewModel2 dashboardViewModel = (DashboardViewModel2) p2;
                AnimatedVisibilityHelper.DashboardContent((DashboardController) p1, dashboardViewModel, composer, i);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                DashboardViewModel2 dashboardViewModel = (DashboardViewModel2) p2;
                AnimatedVisibilityHelper.DashboardSection((ContentScope) p1, dashboardViewModel, composer, i);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                SearchListViewModel searchListViewModel = (SearchListViewModel) p2;
                ResponseUtil.SearchListContent((DashboardController) p1, searchListViewModel, composer, i);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = BatteryOptimizationPromptActivity.defaultFlag;
                // Kind 6 calls Content on the activity instance held in second and passes it only
                // the Modifier from first.
                int i1 = ComposeUtils.updateChangedFlags(7);
                BatteryOptimizationPromptActivity batteryOptimizationPromptActivity = (BatteryOptimizationPromptActivity) p2;
                batteryOptimizationPromptActivity.Content((Modifier) p1, composer, i1);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                GeofenceMonitor geofenceMonitor = (GeofenceMonitor) p2;
                // GeofenceContent takes the flags first and the Modifier third, so its argument
                // order differs from the other composable branches.
                GeofenceScreens.GeofenceContent(ComposeUtils.updateChangedFlags(1), geofenceMonitor, (Modifier) p1, composer);
                return unit;
            }
            case 8: {
                // Copies each context element into the array at the next index.
                Unit ignored = (Unit) arg1;
                Element element = (Element) arg2;
                Intrinsics.checkNotNullParameter(ignored, "<unused var>");
                Intrinsics.checkNotNullParameter(element, "element");
                // The counter lives in second and the destination array in first. The counter must
                // start at 0 and the array must have room for every element, or the store throws
                // ArrayIndexOutOfBoundsException. With the counter at 2, the element goes to index
                // 2 and the counter becomes 3.
                IntRef intRef = (IntRef) p2;
                int i = intRef.element;
                int i1 = intRef.element + 1;
                intRef.element = i1;
                ((CoroutineContext[]) p1)[i] = element;
                return unit;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                RankingScreens.DrawableIcon((IconPainter) p1, (Drawable) p2, composer, i);
                return unit;
            }
            case 10: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                RouteSettingsViews.RouteSettingsRow((String) p1, (RouteSettings) p2, composer, i);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                // renderState takes the flags as its first argument, ahead of the controller and
                // the model.
                RankingScreens.renderState(i, (RankingViewController) p1, (HistoryPanelModel) p2, composer);
                return unit;
            }
            case 12: {
                // Kind 12 reads both arguments as floats rather than as a composer and flags.
                float f1 = ((Float) arg1).floatValue();
                float f2 = ((Float) arg2).floatValue();
                FloatCallback callback = (FloatCallback) p1;
                // The callback runs before the FloatRef update, so while it runs the ref still
                // holds the first value of the previous call. After a call with (3.5, 1.0), the
                // ref holds 3.5.
                callback.accept(f1, f2);
                FloatRef floatRef = (FloatRef) p2;
                floatRef.element = f1;
                return unit;
            }
            case 13: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                AppHelpers.MapContent((Modifier) p1, (SheetController) p2, w0.o_2.from(composer), i);
                return unit;
            }
            case 14: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(49);
                LocationUtils.IconActionButton((Function0) p1, (ButtonIcon) p2, composer, i);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                CarrierQualifiers.FavouritesList((FavouritesCallbacks) p1, (FavouritesState) p2, composer, i);
                return unit;
            }
            case 16: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                PanelScreens.PanelContent((Modifier) p1, (ListSpec) p2, composer, i);
                return unit;
            }
            case 17: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                AppUtils.ItemList((ListSpec) p1, (LazyListScope) p2, composer, i);
                return unit;
            }
            case 18: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                RankingScreens.SelectionToggleItem((SelectableFavouriteListItemModel) p1, (ImageSpec) p2, composer, i);
                return unit;
            }
            case 19: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                ParkingScreens.ParkingSpotItem((ParkingSpotListItemModel) p1, (ImageSpec) p2, composer, i);
                return unit;
            }
            case 20: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                UserItemsKt.UserItemsSheet((UserItemsCallbacks) p1, (SheetController) p2, composer, i);
                return unit;
            }
            case 21: {
                w0.o_2 composer = (w0.o_2) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                UiComponents.renderSimpleColumn((Modifier) p1, (MapControls) p2, composer, i);
                return unit;
            }
            case 22: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                PanelScreens.PoiPanel((PoiPanelController) p1, (PoiPanelState) p2, composer, i);
                return unit;
            }
            case 23: {
                // Kind 23 fills in camera traits from the map holder's last known location, with
                // padding from first and an optional zoom from second.
                CameraTraits cameraTraits = (CameraTraits) arg1;
                MapCameraHolder mapCameraHolder = (MapCameraHolder) arg2;
                Intrinsics.checkNotNullParameter(cameraTraits, "cameraTraits");
                Intrinsics.checkNotNullParameter(mapCameraHolder, "mapboxMap");
                FixedCoordinate fixedCoordinate = FeatureIterator.fromLocation(mapCameraHolder.getLocationComponent().getLastKnownLocation());
                // When fromLocation yields null, the target, padding and zoom are all left as they
                // were.
                if (fixedCoordinate != null) {
                    Padding padding = (Padding) p1;
                    cameraTraits.target = fixedCoordinate;
                    cameraTraits.padding = padding;
                    Double zoom = (Double) p2;
                    // A null zoom in second keeps the existing zoom, while the target and padding
                    // still change.
                    if (zoom != null) {
                        cameraTraits.zoom = zoom;
                    }
                }
                return unit;
            }
            case 24: {
                // Kind 24 turns a trip and a boolean flag into a TripDetailsModel. It reads the
                // Context from first, and the data source, route settings and settings provider
                // from the view model in second.
                TTUbiTrip trip = (TTUbiTrip) arg1;
                boolean flag = ((Boolean) arg2).booleanValue();
                Intrinsics.checkNotNullParameter(trip, "trip");
                BelvaDorViewModel2 belvaDorViewModel = (BelvaDorViewModel2) p2;
                BelvaDorSettingsMapper belvaDorSettingsMapper = belvaDorViewModel.dataSource;
                // routeSettings may be null. It feeds the rating style settings, is stored in the
                // model and decides flagEnabled below.
                RouteSettings routeSettings = (RouteSettings) belvaDorViewModel.routeSettings.value;
                TripViewData badge = BelvaDorFormatter.ratingBadgeStyle;
                Context context = (Context) p1;
                Intrinsics.checkNotNullParameter(belvaDorSettingsMapper, "belvaDorSettingsProvider");
                ConfigProvider configManager = belvaDorViewModel.settingsProvider;
                Intrinsics.checkNotNullParameter(configManager, "configManager");
                // The rating style settings come from the data source mapping the current route
                // settings. They are used for the rating model and also kept in the result.
                TTUbiTripRatingStyleSettings rating = belvaDorSettingsMapper.toTripRatingSettings(
                        routeSettings
                );
                long tripId = trip.getId();
                String finishDate = DateFormats.formatDate(trip.getFinishTime());
                SimpleDateFormat dateFormat = UnitFormats.dateFormat;
                Double distance = trip.getDistance();
                // A missing distance is shown as 0.0 instead of failing.
                double distanceValue = distance != null ? distance.doubleValue() : 0.0;
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                SpannableString formattedDistance = UnitFormats.formatDistance(distanceValue, resources, '\u202f', 0.6f);
                SpannableString tripDuration = BelvaDorFormatter.formatTripDuration(context, trip);
                Date startTime = trip.getStartTime();
                // Start and finish times must be non-null; these checks fail fast before the
                // shared time format is applied.
                Intrinsics.checkNotNullParameter(startTime, "<this>");
                DateFormat timeFormat = DateFormats.timeFormat;
                String startText = timeFormat.format(startTime);
                Intrinsics.checkNotNullExpressionValue(startText, "format(...)");
                String startPosition = trip.getStartPosition();
                Date finishTime = trip.getFinishTime();
                Intrinsics.checkNotNullParameter(finishTime, "<this>");
                String finishText = timeFormat.format(finishTime);
                Intrinsics.checkNotNullExpressionValue(finishText, "format(...)");
                // presentation stays null unless both the app config and its online driving
                // analysis section exist. ratingModel stays null when the trip has no rating.
                ODAPresentationDTO presentation = null;
                TripRatingModel ratingModel = null;
                String endPosition = trip.getEndPosition();
                TTUbiTripRating tripRating = trip.getTripRating();
                if (tripRating != null) {
                    AppConfigDTO appConfig = configManager.getAppConfig();
                    if (appConfig != null) {
                        OnlineDrivingAnalysisConfigDTO onlineDrivingAnalysisConfig = appConfig.getOnlineDrivingAnalysis();
                        if (onlineDrivingAnalysisConfig != null) {
                            presentation = onlineDrivingAnalysisConfig.getPresentation();
                        }
                    }
                    ratingModel = BelvaDorFormatter.buildRatingStyle(tripRating, context, rating, presentation);
                }
                String path = HashUtil.buildPath(trip.getId(), "/driving_analysis/tt_ubi_stats/trips/", "/view");
                boolean inProgress = trip.getInProgress();
                boolean hasVisualisation = trip.getHasVisualisation();
                // The badge depends on trip state and replaces the value set above: trips in
                // progress use ratingBadgeStyle and finished ones use tripBadgeStyle.
                if (trip.getInProgress()) {
                    badge = BelvaDorFormatter.ratingBadgeStyle;
                } else {
                    badge = BelvaDorFormatter.tripBadgeStyle;
                }
                DrivingHintDTO hint = trip.getHint();
                // flagEnabled defaults to true and takes displayFlags.enabled only when both
                // routeSettings and its displayFlags are non-null.
                boolean flagEnabled = true;
                if (routeSettings != null) {
                    DisplayFlags displayFlags = routeSettings.displayFlags;
                    if ((displayFlags != null ? displayFlags : null) != null) {
                        flagEnabled = displayFlags.enabled;
                    }
                }
                // The boolean flag from arg2 and the original trip are passed through unchanged,
                // alongside the formatted values.
                return new TripDetailsModel(
                        tripId, finishDate, formattedDistance, tripDuration,
                        startText, startPosition, finishText, endPosition, ratingModel,
                        path, inProgress, hasVisualisation, badge,
                        rating, hint, flag, trip, routeSettings, flagEnabled);
            }
            case 25: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                AnimatedVisibilityHelper.LabeledIcon((IconPainter) p1, (String) p2, composer, i);
                return unit;
            }
            case 26: {
                // Kind 26 handles a warning answer. arg1 says whether it was confirmed and arg2
                // selects the ANDROID_AUTO mode over APP; the WarningManager is in first and the
                // WarningAlertState is in second.
                Boolean confirmedValue = (Boolean) arg1;
                boolean confirmed = confirmedValue.booleanValue();
                boolean androidAuto = ((Boolean) arg2).booleanValue();
                WarningManager warningManager = (WarningManager) p1;
                // getClass() makes a null manager fail here, before any logging or tracking.
                warningManager.getClass();
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                // The debug line joins a fixed prefix, both booleans and the alert state.
                StringBuilder builder = ActionParser.newBuilder("NWVHM rH ", confirmed, ", ", androidAuto, ", ");
                WarningAlertState warningAlertState = (WarningAlertState) p2;
                builder.append(warningAlertState);
                DebugLog.log(builder.toString());
                String mode = "APP";
                FirebaseEvent firebaseEvent;
                // Confirmed answers are tracked as confirm_warning and declined ones as
                // deny_warning, each with MODE set to ANDROID_AUTO or APP. For example,
                // confirmed=false with androidAuto=true gives deny_warning with MODE ANDROID_AUTO.
                if (confirmed) {
                    EventCompanion factory = FirebaseEvent.factory;
                    Bundle bundle = new Bundle();
                    bundle.putString("MODE", androidAuto ? "ANDROID_AUTO" : mode);
                    firebaseEvent = new FirebaseEvent("confirm_warning", null, bundle, 20);
                } else {
                    EventCompanion factory = FirebaseEvent.factory;
                    Bundle bundle = new Bundle();
                    bundle.putString("MODE", androidAuto ? "ANDROID_AUTO" : mode);
                    firebaseEvent = new FirebaseEvent("deny_warning", null, bundle, 20);
                }
                warningManager.settings.track(firebaseEvent);
                // The code, text and id each come from a separate current() call on the alert.
                // They are reported together with the boxed confirmed value after the event has
                // been tracked.
                int code = warningAlertState.alert.current().code;
                String text = warningAlertState.alert.current().description.text;
                long id = warningAlertState.alert.current().id;
                warningManager.locationSource.reportResponse(code, confirmedValue, text, id);
                return unit;
            }
            // Any kind not matched above, negative values included, lands here and renders
            // IconToggle with a Function1 from first and a ButtonIcon from second.
            default: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = ComposeUtils.updateChangedFlags(49);
                ToggleButtons.IconToggle((Function1) p1, (ButtonIcon) p2, composer, i);
                return unit;
            }
        }
    }

    /**
     * Unlike the other constructors, the first parameter becomes second and modifier becomes
     * first, so a branch that expects a Modifier first, such as kind 0, receives it there.
     */
    public DispatchingFunction2(Object listener, Modifier modifier, int callback, int event) {
        this.kind = event;
        this.second = listener;
        this.first = modifier;
    }
}
