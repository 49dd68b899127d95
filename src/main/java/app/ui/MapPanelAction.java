/*
 * Kotlin Function1 whose behaviour is chosen by caseIndex, with four untyped slots that each case
 * casts to its own types. Case 0 updates payment option selection; case 1 builds a looping video
 * PlayerView from a Context; case 2 draws a trip visualisation on a loaded map style and frames
 * the camera; case 3 receives a Style and passes a new case-2 action to an ActionRunner, so those
 * two run as a chain; case 4 refreshes an info view model; any other index builds and loads a
 * WebView. View-building cases return the view, the rest return Unit.
 */
package app.ui;

import app.navigation.SegmentResult;
import app.purchase.ProductViewModel;
import app.payment.PaymentOption;
import app.lannetra.LayoutLineCountListener;
import app.lannetra.MapboxLayerHelper;
import app.lannetra.TripTimer;
import app.lannetra.RequestState;
import app.lannetra.BelvaDorInfoViewModel;
import app.lannetra.ActionRunner;
import app.lannetra.BoundsFitTask;
import app.lannetra.AccelerationClusterSource;
import app.lannetra.AccelerationLayerSetup;
import app.lannetra.TripMarkerLayerSetup;
import app.lannetra.TripLineLayerSetup;
import app.lannetra.BoundaryMarkerFunction;
import app.galbezo.DisplayFlags;
import app.galbezo.BelvaDorPresenter;
import app.galbezo.VariantBannerWebClient;
import app.navigation2.RouteSettings;
import app.cache.scope.NcsScope;
import analytics.ErrorReporter;
import app.telemetry.AnalyticsSource;
import app.geojson.FeatureIterator;
import app.poi2.GeoMath;
import app.util.BitmapPool;
import app.support.DateFormatter;
import app.webview.WebViewCallback;
import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.BelvaDorCallback;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.Style;
import com.welrira.ubi.belvador.protocol.AppConfigDTO;
import com.welrira.ubi.belvador.protocol.OptionalFeaturesDTO;
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;
import com.welrira.ubi.belvador.protocol.TTUbiTripVisualisation;
import com.welrira.ubi.belvador.protocol.TripRank;
import com.welrira.view.PaymentOptionButton;

import java.util.ArrayList;
import java.util.List;

public final class MapPanelAction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 4 falls to the WebView branch.
     */
    public final int caseIndex;
    /**
     * The slots are cast without checks in each case, so a type that does not match the case
     * throws ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MapPanelAction(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object it) {
        switch (caseIndex) {
            case 0: {
                ((PaymentOptionButton) this.first).setOptionSelected(true);
                // After first is marked selected, every button in second's list is cleared, and
                // then the option in fourth is written to the view model's observable items field.
                for (PaymentOptionButton paymentOptionButton : (ArrayList<PaymentOptionButton>) this.second) {
                    paymentOptionButton.setOptionSelected(false);
                }
                ((ProductViewModel) this.third).items.set((PaymentOption) this.fourth);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) it;
                androidx.media3.ui.PlayerView playerView = new androidx.media3.ui.PlayerView(context);
                androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) this.first;
                // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the current item loops, and resize
                // mode 4 is RESIZE_MODE_ZOOM; with no controller this is a plain looping view.
                player.setRepeatMode(1);
                playerView.setPlayer(player);
                playerView.setResizeMode(4);
                playerView.setUseController(false);
                androidx.compose.runtime.MutableIntState measuredHeight = (androidx.compose.runtime.MutableIntState) this.third;
                // The view was just created and is not yet measured, so this stores 0; the
                // listener added below receives the view and the same state for later layouts.
                measuredHeight.setIntValue(playerView.getMeasuredHeight());
                w0.Y_2 target = (w0.Y_2) this.fourth;
                // Only a NaN from fourth's l() is replaced with second's l() value; a number that
                // is already set is kept.
                if (Float.isNaN(target.l())) {
                    target.n(((w0.Y_2) this.second).l());
                }
                playerView.addOnLayoutChangeListener(new LayoutLineCountListener(2, playerView, measuredHeight));
                return playerView;
            }
            case 2: {
                // The argument is the trip visualisation. first is the Style, second the layer
                // helper, third the MapboxMap and fourth optional rating colours, which matches
                // the slot order that case 3 builds.
                TTUbiTripVisualisation visualisation = (TTUbiTripVisualisation) it;
                Style style = (Style) this.first;
                MapboxLayerHelper helper = (MapboxLayerHelper) this.second;
                // Drawing happens only on a fully loaded style; otherwise a warning is logged and
                // nothing is drawn or framed.
                if (style.isFullyLoaded()) {
                    // Visibility 4 is View.INVISIBLE, which hides the progress view but keeps its
                    // space.
                    helper.webviewProgress.setVisibility(4);
                    helper.logger.info("MAPBOX onMapBoxReadyToDraw(" + style + ")");
                    TripTimer.logElapsed(System.currentTimeMillis(), "MAPBOX onMapBoxReadyToDraw");
                    RequestState state = helper.lazyHolder;
                    FeatureCollection segments = visualisation.getSegments();
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    kotlin.jvm.internal.Ref.IntRef positionCount = new kotlin.jvm.internal.Ref.IntRef();
                    List<Feature> features = segments.features();
                    // A null or empty feature list is logged and reported, but the drawing steps
                    // below still run.
                    if (features == null || features.isEmpty()) {
                        state.provider.logger.info("NO_FEATURES_IN_GEOJSON");
                        ErrorReporter.report("NO_FEATURES_IN_GEOJSON", AnalyticsSource.ERROR, null, 12);
                    }
                    List<Feature> segmentFeatures = segments.features();
                    if (segmentFeatures != null) {
                        for (Feature feature : segmentFeatures) {
                            // Each position of every segment is passed to the callback, which
                            // holds the bounds builder and the counter.
                            FeatureIterator.forEachPosition(feature, new BelvaDorCallback(3, builder, positionCount));
                        }
                    }
                    // If the counter is still zero after the walk, this is logged and reported;
                    // execution still continues to build the bounds.
                    if (positionCount.element == 0) {
                        state.provider.logger.info("NO_POSITIONS_FROM_GEOJSON");
                        ErrorReporter.report("NO_POSITIONS_FROM_GEOJSON", AnalyticsSource.ERROR, null, 12);
                    }
                    LatLngBounds bounds = builder.build();
                    LatLngBounds.Builder paddedBuilder = new LatLngBounds.Builder();
                    // The counter in the request state chooses the framing: 1 stretches the
                    // latitudes, 2 widens westward, and any other value keeps the raw north-west
                    // and south-east corners.
                    int mode = state.counter.get();
                    List list;
                    if (mode != 1) {
                        if (mode != 2) {
                            list = kotlin.collections.CollectionsKt.listOf(new LatLng[]{bounds.getNorthWest(), bounds.getSouthEast()});
                        } else {
                            // Move the western edge further out, clamped to valid longitudes
                            LatLng northWest = bounds.getNorthWest();
                            LatLng southEast = bounds.getSouthEast();
                            double west;
                            // Example with differing longitudes, west 10 and east 21: 10*25/11 -
                            // 21*14/11 = -4, which moves the west edge out by 14/11 of the
                            // 11-degree width, so the trip fills the eastern 11/25 of the new
                            // span. With equal longitudes the value is scaled instead: 10 gives
                            // 4.4 when east is positive, and -11 gives -25 otherwise.
                            if (northWest.getLongitude() == southEast.getLongitude() && southEast.getLongitude() > 0.0) {
                                west = northWest.getLongitude() * 11 / 25;
                            } else if (northWest.getLongitude() != southEast.getLongitude()) {
                                west = northWest.getLongitude() * 25 / 11 - southEast.getLongitude() * 14 / 11;
                            } else {
                                west = northWest.getLongitude() * 25 / 11;
                            }
                            // The negated test also sends NaN to -180, and the next line caps the
                            // value at 180, so the corner keeps a valid longitude.
                            if (!(-180.0 < west)) {
                                west = -180.0;
                            }
                            double clampedWest = 180.0 > west ? west : 180.0;
                            list = kotlin.collections.CollectionsKt.listOf(new LatLng[]{new LatLng(bounds.getLatNorth(), clampedWest), bounds.getSouthEast()});
                        }
                    } else {
                        // Stretch the bounds vertically by shares that depend on the display flags, clamped to valid latitudes
                        LatLng northWest = bounds.getNorthWest();
                        LatLng southEast = bounds.getSouthEast();
                        RouteSettings routeSettings = (RouteSettings) state.pendingValue.get();
                        int percent;
                        DisplayFlags flags;
                        // Expanded display flags use 72; any other case uses 65, including when no
                        // settings are stored.
                        if (routeSettings != null && (flags = routeSettings.displayFlags) != null && flags.expanded) {
                            percent = 72;
                        } else {
                            percent = 65;
                        }
                        double top;
                        // This edge comes from the south-east latitude. Example with south 37,
                        // north 50 and percent 65: 37*100/65 - 50*35/65 = 30, which extends the
                        // south side by 35/65 of the 13-degree height. Equal latitudes are scaled
                        // instead, so 50 gives 32.5 when positive.
                        if (southEast.getLatitude() == northWest.getLatitude() && southEast.getLatitude() > 0.0) {
                            top = southEast.getLatitude() * percent / 100;
                        } else if (southEast.getLatitude() != northWest.getLatitude()) {
                            top = southEast.getLatitude() * 100 / percent - northWest.getLatitude() * (100 - percent) / percent;
                        } else {
                            top = southEast.getLatitude() * 100 / percent;
                        }
                        // The negated comparisons send NaN to -90 and cap values at 90.
                        if (!(-90.0 < top)) {
                            top = -90.0;
                        }
                        if (!(90.0 > top)) {
                            top = 90.0;
                        }
                        LatLng northWest1 = bounds.getNorthWest();
                        LatLng southEast1 = bounds.getSouthEast();
                        double bottom;
                        // Same example, south 37 and north 50: 50*1.08 - 37*0.08 = 51.04, which
                        // extends the north side by 8% of the height. Equal latitudes are
                        // multiplied by 1.08 when positive and divided by it otherwise.
                        if (southEast1.getLatitude() == northWest1.getLatitude() && southEast1.getLatitude() > 0.0) {
                            bottom = northWest1.getLatitude() * 108 / 100;
                        } else if (southEast1.getLatitude() != northWest1.getLatitude()) {
                            bottom = northWest1.getLatitude() * 108 / 100 - southEast1.getLatitude() * 8 / 100;
                        } else {
                            bottom = northWest1.getLatitude() * 100 / 108;
                        }
                        // Clamps into -90 to 90; a NaN ends at -90 because the first comparison
                        // fails.
                        double clampedBottom = -90.0 < bottom ? bottom : -90.0;
                        clampedBottom = 90.0 > clampedBottom ? clampedBottom : 90.0;
                        // The builder takes north and south from the extremes of both points, so
                        // these two corners just carry the adjusted latitudes and the original
                        // west and east longitudes.
                        list = kotlin.collections.CollectionsKt.listOf(new LatLng[]{new LatLng(clampedBottom, bounds.getLonWest()),
                                new LatLng(top, bounds.getLonEast())});
                    }
                    paddedBuilder.includes(list);
                    LatLngBounds paddedBounds = paddedBuilder.build();
                    FeatureCollection tripSegments = visualisation.getSegments();
                    TTUbiTripRatingStyleSettings ratingSettings = (TTUbiTripRatingStyleSettings) this.fourth;
                    // Without rating settings, all three ranks share one fixed fallback colour.
                    int highColor = ratingSettings != null ? ratingSettings.colorForTripRank(TripRank.HIGH) : -65281;
                    int mediumColor = ratingSettings != null ? ratingSettings.colorForTripRank(TripRank.MEDIUM) : -65281;
                    int lowColor = ratingSettings != null ? ratingSettings.colorForTripRank(TripRank.LOW) : -65281;
                    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    // Layer work is launched in this order on the main dispatcher: trip lines,
                    // markers, acceleration source, acceleration layer, then the camera fit.
                    NcsScope.launchInScope(helper, mainDispatcher, new TripLineLayerSetup(style, tripSegments, helper, highColor, mediumColor, lowColor, null), 2);
                    ArrayList<Feature> boundaryMarkers = new ArrayList<>();
                    List<Feature> startFeatures = visualisation.getSegments().features();
                    if (startFeatures != null) {
                        // CollectionsKt.first and last throw NoSuchElementException on an empty
                        // list; only a null list skips these marker steps.
                        Feature feature = (Feature) kotlin.collections.CollectionsKt.first(startFeatures);
                        if (feature != null) {
                            // Start and end markers go into one list. The first feature is passed
                            // with flag 1 and the last with flag 0.
                            FeatureIterator.forEachPosition(feature, new BoundaryMarkerFunction(boundaryMarkers, helper, visualisation, 1));
                        }
                    }
                    List<Feature> endFeatures = visualisation.getSegments().features();
                    if (endFeatures != null) {
                        Feature feature = (Feature) kotlin.collections.CollectionsKt.last(endFeatures);
                        if (feature != null) {
                            FeatureIterator.forEachPosition(feature, new BoundaryMarkerFunction(boundaryMarkers, helper, visualisation, 0));
                        }
                    }
                    FeatureCollection markerCollection = FeatureCollection.fromFeatures(boundaryMarkers);
                    NcsScope.launchInScope(helper, mainDispatcher, new TripMarkerLayerSetup(style, markerCollection, helper, null), 2);
                    FeatureCollection accelerations = visualisation.getAccelerations();
                    FeatureCollection decelerations = visualisation.getDecelerations();
                    FeatureCollection distractions = visualisation.getDistractions();
                    AppConfigDTO dto = helper.configManager.getAppConfig();
                    OptionalFeaturesDTO optionalFeatures = dto != null ? dto.getOptionalFeatures() : null;
                    FeatureCollection events;
                    // Distractions are included only when a config whose optional features enable
                    // them exists; a missing config leaves them out.
                    if (optionalFeatures != null && optionalFeatures.getShowDistractions()) {
                        List<Feature> distractionFeatures = distractions.features();
                        List markedDistractions;
                        if (distractionFeatures != null) {
                            // For a list, this presizes the new list to that list's size; 10 is
                            // used only for iterables of unknown size.
                            ArrayList<Feature> marked = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(distractionFeatures, 10));
                            markedDistractions = marked;
                            for (Feature feature : distractionFeatures) {
                                // The distraction features are changed in place, so the
                                // visualisation's own objects also carry the MODERATE strength
                                // afterwards.
                                feature.addStringProperty("strength", "MODERATE");
                                marked.add(feature);
                            }
                        } else {
                            markedDistractions = kotlin.collections.EmptyList.INSTANCE;
                        }
                        events = MapboxLayerHelper.mergeFeatureCollections(accelerations, decelerations, FeatureCollection.fromFeatures(markedDistractions));
                    } else {
                        events = MapboxLayerHelper.mergeFeatureCollections(accelerations, decelerations);
                    }
                    double latNorth = paddedBounds.getLatNorth();
                    double lonWest = paddedBounds.getLonWest();
                    double latSouth = paddedBounds.getLatSouth();
                    double lonEast = paddedBounds.getLonEast();
                    // The distance is measured between the padded north-west and south-east
                    // corners and is passed to the acceleration layer setup.
                    double distance = GeoMath.approxDistanceKm(latNorth, lonWest, latSouth, lonEast);
                    kotlinx.coroutines.MainCoroutineDispatcher layerDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    NcsScope.launchInScope(helper, layerDispatcher, new AccelerationClusterSource(style, events, null), 2);
                    NcsScope.launchInScope(helper, layerDispatcher, new AccelerationLayerSetup(helper, "layer-accelerations", style, distance, null), 2);
                    // The camera fit uses the padded bounds, not the raw trip bounds.
                    NcsScope.launchInScope(helper, layerDispatcher, new BoundsFitTask((com.mapbox.mapboxsdk.maps.MapboxMap) this.third, paddedBounds, null), 2);
                } else {
                    helper.logger.warn("Map not ready to draw - " + style + " is not fully loaded or newer style is loading");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Style style = (Style) it;
                com.mapbox.mapboxsdk.maps.MapboxMap map = (com.mapbox.mapboxsdk.maps.MapboxMap) this.third;
                MapboxLayerHelper helper = (MapboxLayerHelper) this.second;
                // Packs the loaded Style, the helper, the map and the rating settings into a
                // case-2 action, matching the casts that case 2 makes, and hands it to the runner
                // in first; drawing happens only when that action is invoked with a visualisation.
                MapPanelAction drawAction = new MapPanelAction(style, helper, map, (TTUbiTripRatingStyleSettings) this.fourth, 2);
                ((ActionRunner) this.first).onTripReady(drawAction);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) it;
                BelvaDorInfoViewModel viewModel = (BelvaDorInfoViewModel) this.first;
                RouteSettings routeSettings = (RouteSettings) field.get();
                Resources resources = (Resources) this.second;
                // One colour resource is used when route settings exist and have a link type; the
                // other is used in every other case, including null settings.
                viewModel.titleColor.set(resources.getColor((routeSettings != null && routeSettings.linkType != null) ? 2131100501 : 2131100573, null));
                viewModel.bindResources(resources, (BelvaDorPresenter) this.third);
                AppConfigDTO dto = ((ConfigProvider) this.fourth).getAppConfig();
                OptionalFeaturesDTO optionalFeatures;
                // Distractions are hidden only when the config and its optional features both
                // exist and disable them; unlike case 2, a missing config leaves them visible.
                boolean hideDistractions = dto != null && (optionalFeatures = dto.getOptionalFeatures()) != null
                        && !optionalFeatures.getShowDistractions();
                viewModel.distractionsVisible.set(!hideDistractions);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                VariantBannerWebClient webClient = (VariantBannerWebClient) this.first;
                SegmentResult segmentResult = (SegmentResult) this.second;
                BitmapPool pool = (BitmapPool) this.third;
                String url = (String) this.fourth;
                Context context = (Context) it;
                WebView webView = new WebView(context);
                // -1 is MATCH_PARENT in both directions, so the WebView fills its container.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                webView.setWebViewClient(webClient);
                DateFormatter.applyDefaults(webView.getSettings());
                // DOM storage and JavaScript are turned on only when the segment result enables
                // scripts; otherwise the defaults applied above stay in place.
                if (segmentResult.scriptsEnabled) {
                    WebSettings settings = webView.getSettings();
                    settings.setDomStorageEnabled(true);
                    settings.setJavaScriptEnabled(true);
                }
                // The view is stored, and the ready callback runs, while the pool's monitor is
                // held. Both happen before loadUrl, so the callback gets a WebView that has not
                // yet started loading.
                synchronized (pool) {
                    pool.view = webView;
                    // A null callback field just skips the notification.
                    WebViewCallback callback = (WebViewCallback) pool.onViewReady;
                    if (callback != null) {
                        callback.invoke(webView);
                    }
                }
                webView.loadUrl(url);
                return webView;
            }
        }
    }
}
