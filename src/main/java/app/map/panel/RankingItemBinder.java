/*
 * Four-argument callback whose kind selects one of several unrelated jobs. Kinds 0 to 3 produce a
 * text from resources, kind 4 builds a LocationRequest2, and kind 5 and the default bind a
 * TripDetailsModel to a trip-details view. Arguments arrive untyped and each branch casts only the
 * ones it reads, so a caller must pass the types that its binder's kind expects. project gives
 * typed access to kind 4.
 */
package app.map.panel;

import kotlin.Unit;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.common.ViewContent;
import app.galbezo.DisplayFlags;
import geo.Point2;
import app.route.tracking.LocationRequest2;
import app.navigation2.RouteAppearance;
import app.navigation2.RouteIcon;
import app.navigation2.RouteSettings;
import app.tiles.TileMetadata;

import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.ubi.belvador.TripViewTouchListener;
import com.welrira.ubi.belvador.protocol.AppConfigDTO;
import com.welrira.ubi.belvador.protocol.OptionalFeaturesDTO;

import belvador.ui.DistractionPresentationModel;
import belvador.ui.TripDetailsModel;
import belvador.ui.TripRatingModel;
import pl.welrira.market.R;

public final class RankingItemBinder implements kotlin.jvm.functions.Function4 {
    public final int kind;

    public RankingItemBinder(int i) {
        this.kind = i;
    }

    /**
     * Kind 4 under the name the route tracker calls it by: the location request for a tile's
     * metadata, a point and the two values (course and rotation) it is made with.
     */
    public final Object project(Object metadata, Object point, float start, float end) {
        // Boxes the two floats because invoke takes objects. Since invoke still switches on kind,
        // the result is a LocationRequest2 only on a kind 4 binder.
        return invoke(metadata, point, Float.valueOf(start), Float.valueOf(end));
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 ignores every argument.
                return "";
            case 1: {
                Resources resources = (Resources) obj;
                RouteSettings routeSettings = (RouteSettings) obj2;
                RouteAppearance appearance;
                if (routeSettings == null || (appearance = routeSettings.appearance) == null || appearance.icon == null) {
                    RouteIcon icon = RouteIcon.DEFAULT;
                }
                // Returns one fixed string resource whatever routeSettings holds.
                String string = resources.getString(2131952830);
                return string;
            }
            case 2: {
                Resources resources = (Resources) obj;
                ErrorResponse errorResponse = (ErrorResponse) obj3;
                // The server's localised message is used when present. A null response or a null
                // message falls back to a fixed resource string.
                if (errorResponse != null) {
                    String locMsg = errorResponse.getLocMsg();
                    if (locMsg != null) {
                        return locMsg;
                    }
                }
                String string = resources.getString(2131952861);
                return string;
            }
            case 3: {
                Resources resources = (Resources) obj;
                RouteSettings routeSettings = (RouteSettings) obj2;
                // obj4 must be a non-null Boolean, because unboxing a null throws.
                boolean loaded = ((Boolean) obj4).booleanValue();
                RouteAppearance appearance;
                if (routeSettings == null || (appearance = routeSettings.appearance) == null || appearance.icon == null) {
                    RouteIcon icon = RouteIcon.DEFAULT;
                }
                // The loaded flag chooses between two string resources.
                String string = resources.getString(loaded ? 2131952876 : 2131952875);
                return string;
            }
            case 4: {
                TileMetadata tileMetadata = (TileMetadata) obj;
                Point2 point2 = (Point2) obj2;
                float startValue = ((Float) obj3).floatValue();
                float endValue = ((Float) obj4).floatValue();
                // The four values are passed through in order, with no checks here.
                return new LocationRequest2(tileMetadata, point2, startValue, endValue);
            }
            case 5: {
                View view = (View) obj;
                TripDetailsModel tripDetailsModel = (TripDetailsModel) obj2;
                AppConfigDTO appConfigDTO = (AppConfigDTO) obj3;
                View.OnClickListener onClickListener = (View.OnClickListener) obj4;
                // These ids must exist in the given view, since findViewById returns null for a
                // missing id and the calls below would then throw.
                TextView idLabel = (TextView) view.findViewById(R.id.id_label);
                TextView deviceLabel = (TextView) view.findViewById(R.id.device_label);
                ComposeView debugView = (ComposeView) view.findViewById(R.id.debug_view);
                TextView titleLabel = (TextView) view.findViewById(R.id.ratings_details_title);
                idLabel.setText(tripDetailsModel.id);
                deviceLabel.setText(tripDetailsModel.device);
                OptionalFeaturesDTO optionalFeaturesDTO;
                // Debug controls are on only when the config, its optional features and the
                // debugControls flag are all present and true. A null config counts as off.
                boolean showDebugControls = appConfigDTO != null && (optionalFeaturesDTO = appConfigDTO.getOptionalFeatures()) != null && optionalFeaturesDTO.getDebugControls();
                // Only here is the debug view made VISIBLE and given composable content. When the
                // flag is off, its visibility stays as the layout set it.
                if (showDebugControls) {
                    debugView.setVisibility(0);
                    ViewContent content = new ViewContent(tripDetailsModel, onClickListener, debugView, titleLabel, 3);
                    debugView.setContent((kotlin.jvm.functions.Function2) E0.i_2.composableLambdaInstance(content, true, -816590926));
                }
                // The title resource follows the same flag, so the title matches whether debug
                // controls are shown.
                titleLabel.setText(showDebugControls ? 2131953623 : 2131953622);
                return unit;
            }
            default: {
                View view = (View) obj;
                TripDetailsModel tripDetailsModel = (TripDetailsModel) obj2;
                AppConfigDTO appConfigDTO = (AppConfigDTO) obj3;
                TextView variantLabel = (TextView) view.findViewById(R.id.variant_label);
                TextView distanceLabel = (TextView) view.findViewById(R.id.trip_distance_label);
                TextView idLabel = (TextView) view.findViewById(R.id.id_label);
                TextView timeLabel = (TextView) view.findViewById(R.id.trip_time_label);
                TextView deviceLabel = (TextView) view.findViewById(R.id.device_label);
                TextView locationLabel = (TextView) view.findViewById(R.id.location_label);
                TextView weatherLabel = (TextView) view.findViewById(R.id.weather_label);
                View ratingRow = view.findViewById(R.id.trip_rating);
                TextView ratingLabel = (TextView) view.findViewById(R.id.trip_rating_label);
                View distractionRow = view.findViewById(R.id.distraction_row);
                ImageView distractionIcon = (ImageView) view.findViewById(R.id.distraction_icon);
                TextView distractionsLabel = (TextView) view.findViewById(R.id.distractions_label);
                View nickSeparator = view.findViewById(R.id.nick_separator);
                variantLabel.setText(tripDetailsModel.variantName);
                distanceLabel.setText(tripDetailsModel.distance);
                idLabel.setText(tripDetailsModel.id);
                timeLabel.setText(tripDetailsModel.time);
                deviceLabel.setText(tripDetailsModel.device);
                locationLabel.setText(tripDetailsModel.location);
                weatherLabel.setText(tripDetailsModel.weather);
                TripRatingModel tripRatingModel = tripDetailsModel.tripRatingModel;
                // With a rating, the row is VISIBLE (0) and shows the rate and its colour. Without
                // one it is INVISIBLE (4), which keeps its space in the layout.
                if (tripRatingModel != null) {
                    ratingRow.setVisibility(0);
                    ratingLabel.setText(tripRatingModel.rate);
                    Integer color = tripRatingModel.textColor;
                    // A rating must carry a non-null textColor, because it is unboxed here.
                    ratingLabel.setTextColor(color.intValue());
                } else {
                    ratingRow.setVisibility(4);
                }
                DistractionPresentationModel distractionPresentationModel = tripRatingModel != null ? tripRatingModel.distractionPresentationModel : null;
                OptionalFeaturesDTO optionalFeaturesDTO;
                // The distraction row needs a rating with a distraction model and the config's
                // showDistractions flag. Any missing piece sets the row to GONE (8), which frees
                // its space.
                boolean showDistractions = (distractionPresentationModel == null || appConfigDTO == null || (optionalFeaturesDTO = appConfigDTO.getOptionalFeatures()) == null || !optionalFeaturesDTO.getShowDistractions()) ? false : true;
                if (showDistractions) {
                    DistractionPresentationModel distraction = tripRatingModel.distractionPresentationModel;
                    distractionRow.setVisibility(0);
                    distractionIcon.setImageDrawable(distraction.distractionIcon);
                    distractionsLabel.setText(distraction.labelId);
                } else {
                    distractionRow.setVisibility(8);
                }
                boolean interactive = tripDetailsModel.interactive;
                RouteSettings routeSettings = tripDetailsModel.promoVariant;
                DisplayFlags displayFlags;
                // The separator shows only for interactive trips whose promo variant is absent,
                // has no display flags or has them enabled. For example, an interactive trip with
                // displayFlags.enabled false gives GONE.
                nickSeparator.setVisibility((routeSettings == null || (displayFlags = routeSettings.displayFlags) == null || displayFlags.enabled) && interactive ? 0 : 8);
                // An interactive view drops any touch listener. Any other view gets a new
                // TripViewTouchListener, which replaces the previous one.
                if (interactive) {
                    view.setOnTouchListener(null);
                } else {
                    view.setOnTouchListener(new TripViewTouchListener(0));
                }
                return unit;
            }
        }
    }
}
