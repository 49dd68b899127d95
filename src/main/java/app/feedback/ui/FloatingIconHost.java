package app.feedback.ui;

import com.mapbox.mapboxsdk.annotations.BubbleLayout;

/** Holds the bubble view of a floating feedback icon, which is measured and laid out off-screen. */
public class FloatingIconHost {

    public final BubbleLayout bubble;

    public FloatingIconHost(BubbleLayout bubble) {
        this.bubble = bubble;
    }

    /** Where the bubble points on the map, its kind and the route it was built for; null for a bare bubble. */
    public com.mapbox.mapboxsdk.geometry.LatLng location;
    public FeedbackCategory category;
    public app.navigation2.RouteSettings routeSettings;
    /** Fills the bubble content; called by bindContent once the bubble's content view is in place. */
    public kotlin.jvm.functions.Function2 binder;

    /**
     * Builds a feedback bubble: the arrow sits at ratio of the bubble width, and binder fills the
     * content (see bindContent).
     */
    public FloatingIconHost(android.content.Context context, com.mapbox.mapboxsdk.geometry.LatLng location, FeedbackCategory category,
                            double ratio, kotlin.jvm.functions.Function2 binder, app.navigation2.RouteSettings routeSettings) {
        this(new BubbleLayout(context));
        this.location = location;
        this.category = category;
        this.binder = binder;
        this.routeSettings = routeSettings;
        this.bubble.setArrowPosition((float) ratio);
    }

    /** Adds the content view to the bubble and lets the binder fill it. */
    public final void bindContent(android.view.View content) {
        this.bubble.removeAllViews();
        this.bubble.addView(content);
        if (this.binder != null) {
            this.binder.invoke(this.bubble, this.routeSettings);
        }
    }
}
