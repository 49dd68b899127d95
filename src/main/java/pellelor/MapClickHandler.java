/*
 * Single Mapbox click listener whose kind field picks one of two unrelated behaviours. Kind 0
 * reports a CLICK gesture to the tap handler's controller and forwards the tapped point to
 * MapTapHandler.onMapTapped without consuming the click. Any other kind serves the trip details
 * map: it hides the current bubble, then searches for a rendered feature near the tap in a fixed
 * layer order, shows a feedback bubble for the first hit and sends an analytics event for marker
 * hits.
 */
package pellelor;

import errors.ArgumentChecker;

import kotlin.Lazy;

import app.map.MapActivityController;

import app.map.tap.MapTapHandler;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;

import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.welrira.ubi.belvador.DrivingEventSink;
import com.welrira.ubi.belvador.EventSender;
import com.welrira.ubi.belvador.protocol.AppConfigDTO;
import com.welrira.ubi.belvador.protocol.FeedbackConfigDTO;
import com.welrira.ubi.ui.TripDetailsFragment;

import java.util.List;

import app.lannetra.MapboxLayerHelper;
import app.lannetra.MarkerType;

import app.analytics2.EventFactory;
import analytics.BubbleEventType;
import app.analytics2.FirebaseEvent;

import app.feedback.ui.BelvaDorController;
import app.feedback.ui.BelvaDorController;
import app.feedback.ui.FeedbackPanel;
import app.feedback.ui.FeedbackCategory;
import app.feedback.ui.FloatingIconHost;

import org.slf4j.Logger;

public final class MapClickHandler implements MapboxMap.OnMapClickListener {
    /**
     * Selects the branch in onMapClick; target and owner are cast to different types per branch,
     * so they must be passed to match kind.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

    public MapClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public final boolean onMapClick(LatLng latLng) {
        int titleRes;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(latLng, "it");
                MapTapHandler target = (MapTapHandler) this.target;
                MapActivityController activityController = (MapActivityController) target.fragment;
                if (activityController != null) {
                    activityController.onGestureStarted(GestureType.CLICK);
                }
                // Returning false leaves the click unconsumed, so other click listeners on the map
                // still receive it.
                target.onMapTapped((com.mapbox.mapboxsdk.maps.MapboxMap) this.owner, latLng, false);
                return false;
            default:
                Intrinsics.checkNotNullParameter(latLng, "point");
                MapboxLayerHelper target2 = (MapboxLayerHelper) this.target;
                com.mapbox.mapboxsdk.maps.MapboxMap map = target2.map;
                // Without a map there is no projection to query, so the click is left unconsumed.
                if (map == null) {
                    return false;
                }
                TripDetailsFragment trace = (TripDetailsFragment) this.owner;
                Logger logger = TripDetailsFragment.logger;
                logger.debug("Clicked on onMapClicked {}", latLng);
                // Any open bubble is hidden first, so a tap that matches nothing still closes it.
                trace.hideBubble();
                PointF screenPoint = map.getProjection().toScreenLocation(latLng);
                // Square of 10 px around the tapped point
                float radius = 10;
                RectF rectF = new RectF(screenPoint.x - radius, screenPoint.y - radius, screenPoint.x + radius, screenPoint.y + radius);
                logger.info("Query rendered features from layer-accelerations");
                // Layers are tried in the order accelerations, markers, then triplayer; the first
                // layer with a hit wins and only its first feature is used.
                List<Feature> featuresAtLayer = map.queryRenderedFeatures(rectF, "layer-accelerations");
                Intrinsics.checkNotNullExpressionValue(featuresAtLayer, "queryRenderedFeatures(...)");
                if (featuresAtLayer.size() > 0) {
                    Feature feature = featuresAtLayer.get(0);
                    Intrinsics.checkNotNullExpressionValue(feature, "get(...)");
                    trace.showFeedbackBubble(feature, latLng);
                    return true;
                }
                logger.info("Query rendered features from layer markers");
                List<Feature> markers = map.queryRenderedFeatures(rectF, "markers");
                Intrinsics.checkNotNullExpressionValue(markers, "queryRenderedFeatures(...)");
                if (markers.size() > 0) {
                    // The marker property must name a MarkerType constant: a missing property
                    // fails the null check and an unknown name makes valueOf throw.
                    String string = ((Feature) markers.get(0)).getStringProperty("marker");
                    MarkerType.Companion.getClass();
                    Intrinsics.checkNotNull(string);
                    MarkerType markerType = MarkerType.valueOf(string);
                    long fleetTimestamp = ((Feature) markers.get(0)).getNumberProperty("timestamp").longValue();
                    Intrinsics.checkNotNullParameter(markerType, "type");
                    // The first two ordinals pick a title string; ordinal 2 consumes the click
                    // without showing anything, and any later ordinal throws.
                    switch (markerType.ordinal()) {
                        case 0:
                            titleRes = 2131952035;
                            break;
                        case 1:
                            titleRes = 2131952030;
                            break;
                        case 2:
                            return true;
                        default:
                            throw new ArgumentChecker();
                    }
                    // The bubble factory and the analytics tracker are lazy values on the
                    // fragment, created on first use here.
                    BelvaDorController bubbleFactory = (BelvaDorController) ((Lazy) trace.bubbleFactory).getValue();
                    Context requireContext = trace.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    BelvaDorController driving = (BelvaDorController) bubbleFactory;
                    driving.getClass();
                    AppConfigDTO appConfigDTO = driving.configProvider.getActiveConfig();
                    FeedbackConfigDTO feedback = appConfigDTO != null ? appConfigDTO.getFeedback() : null;
                    // An active config with feedback settings is required; if either is absent
                    // this check throws instead of showing a bubble.
                    Intrinsics.checkNotNull(feedback);
                    FeedbackPanel feedbackPanelApplyConfig = (FeedbackPanel) driving.switchingLambda.invoke(requireContext, feedback);
                    feedbackPanelApplyConfig.title = requireContext.getString(titleRes);
                    // The marker's timestamp is stored in the panel's distance field.
                    feedbackPanelApplyConfig.distance = fleetTimestamp;
                    feedbackPanelApplyConfig.location = latLng;
                    FeedbackCategory feedbackType = FeedbackCategory.MARKER;
                    Intrinsics.checkNotNullParameter(feedbackType, "<set-?>");
                    feedbackPanelApplyConfig.selectedType = feedbackType;
                    // The panel is built against the presenter's route, laid out, then positioned
                    // on the fragment before the analytics event is sent.
                    FloatingIconHost feedbackSnapshot = feedbackPanelApplyConfig.build(driving.presenter.getRoute());
                    BelvaDorController.layoutBubble(feedbackSnapshot);
                    Logger tripLogger = TripDetailsFragment.logger;
                    trace.positionBubble(feedbackSnapshot);
                    DrivingEventSink drivingEventSink = (DrivingEventSink) ((Lazy) trace.analyticsTracker).getValue();
                    Bundle eventParams = new Bundle();
                    BubbleEventType.Companion.getClass();
                    // Maps the title back to an event type: the ordinal-1 title gives TRIP_END and
                    // the ordinal-0 title gives TRIP_START; UNKNOWN cannot occur here because
                    // other ordinals already returned or threw.
                    BubbleEventType bubbleEventType = 2131952030 == titleRes ? BubbleEventType.TRIP_END : 2131952035 == titleRes ? BubbleEventType.TRIP_START : BubbleEventType.UNKNOWN;
                    eventParams.putString("bubble_event_type", bubbleEventType.name());
                    FirebaseEvent firebaseEvent = EventFactory.create(feedbackSnapshot.routeSettings, "trp_point_info_dspl", eventParams);
                    ((EventSender) drivingEventSink).sendEvent(firebaseEvent);
                    return true;
                }
                logger.info("Query rendered features from {}", "triplayer");
                List<Feature> data = map.queryRenderedFeatures(rectF, "triplayer");
                Intrinsics.checkNotNullExpressionValue(data, "queryRenderedFeatures(...)");
                // No hit in any of the three layers leaves the click unconsumed.
                if (data.size() <= 0) {
                    return false;
                }
                Feature feature2 = data.get(0);
                Intrinsics.checkNotNullExpressionValue(feature2, "get(...)");
                trace.showFeedbackBubble(feature2, latLng);
                return true;
        }
    }
}
