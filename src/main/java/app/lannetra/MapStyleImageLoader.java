/*
 * Extends MapPinStyle to add trip-event marker images to a Mapbox style, and decides pin display
 * from the night mode of the context. configureStyle lets the base class set up the builder first.
 * It then registers six drawables under fixed image ids, chosen by resolveMarkers from the current
 * route's display flags.
 */
package app.lannetra;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.mapbox.mapboxsdk.maps.Style;

import app.galbezo.BelvaDorPresenter;
import app.galbezo.MarkerIcons;
import app.hints.AttributionLabelController;
import app.map3.MapPinStyle;
import app.net.api.ApiUrlManager;
import app.permission.DntHelper;
import app.navigation2.RouteSettings;
import concurrent.executors.MainThreadExecutor;

public final class MapStyleImageLoader extends MapPinStyle {
    public final BelvaDorPresenter markerConfig;

    public MapStyleImageLoader(Context context, ApiUrlManager apiUrlManager, AttributionLabelController attributionLabelController, BelvaDorPresenter belvaDorPresenter) {
        super(context, apiUrlManager, attributionLabelController);
        this.markerConfig = belvaDorPresenter;
    }

    @Override
    public final void configureStyle(Style.Builder builder) {
        // The base configuration runs first, so these images are added on top of whatever it set.
        super.configureStyle(builder);
        RouteSettings route = this.markerConfig.getRoute();
        // With no route, resolveMarkers receives null display flags.
        MarkerIcons markers = animation.AnimatedVisibilityHelper.resolveMarkers(route != null ? route.displayFlags : null);
        int i = markers.exclamationIcon;
        Context context = this.getContext();
        Drawable drawable = context.getDrawable(i);
        // Each drawable must resolve; a null one throws here rather than adding a null image.
        // Style layers refer to images by these id strings, so any layer using them must use
        // identical names.
        kotlin.jvm.internal.Intrinsics.checkNotNull(drawable);
        builder.withImage("exclamation_marker", drawable);
        Drawable drawable2 = context.getDrawable(markers.eventIcon);
        kotlin.jvm.internal.Intrinsics.checkNotNull(drawable2);
        builder.withImage("event_marker", drawable2);
        Drawable drawable3 = context.getDrawable(markers.distractionIcon);
        kotlin.jvm.internal.Intrinsics.checkNotNull(drawable3);
        builder.withImage("event_distraction_marker", drawable3);
        Drawable drawable4 = context.getDrawable(markers.groupIcon);
        kotlin.jvm.internal.Intrinsics.checkNotNull(drawable4);
        builder.withImage("event_group_marker", drawable4);
        Drawable drawable5 = context.getDrawable(markers.tripEndIcon);
        kotlin.jvm.internal.Intrinsics.checkNotNull(drawable5);
        builder.withImage("event_trip_end", drawable5);
        Drawable drawable6 = context.getDrawable(markers.tripStartIcon);
        kotlin.jvm.internal.Intrinsics.checkNotNull(drawable6);
        builder.withImage("event_trip_start", drawable6);
    }

    /**
     * Returns whether night mode is active for this context.
     */
    @Override
    public final boolean shouldShowPins() {
        MainThreadExecutor executor = DntHelper.DNT_SCOPE;
        return app.sms.ThemeUtils.isNightModeActive(this.getContext(), null);
    }
}
