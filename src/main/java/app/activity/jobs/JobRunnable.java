package app.activity.jobs;

import app.model.FavoriteLocation;
import app.poi.LocationFinder;
import app.widget.route.WidgetRemoteViewsFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

/**
 * A job run inside an activity entry point. Kind 23: reloads the locations a home-screen widget
 * list shows (WidgetRemoteViewsFactory.onDataSetChanged): the saved favourite locations for the
 * "application/x-favorite-locations" list, the recent destinations not saved as favourites for the
 * "application/x-recent-locations" list.
 */
public final class JobRunnable implements Function0<Unit> {
    public static final String RECENT_LOCATIONS = "application/x-recent-locations";

    public final Object target;
    public final int kind;

    public JobRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind != 23) {
            throw new IllegalStateException("JobRunnable kind " + this.kind + " has no body");
        }
        WidgetRemoteViewsFactory factory = (WidgetRemoteViewsFactory) this.target;
        LocationFinder finder = (LocationFinder) KoinJavaComponent.get(LocationFinder.class);
        @SuppressWarnings("unchecked") List<FavoriteLocation> saved = (List<FavoriteLocation>) finder.getLocations();
        List<FavoriteLocation> shown;
        if (RECENT_LOCATIONS.equals(factory.intentType)) {
            shown = new ArrayList<>();
            for (Object location : finder.getFavorites()) {
                if (!saved.contains(location)) {
                    shown.add((FavoriteLocation) location);
                }
            }
        } else {
            shown = new ArrayList<>(saved);
        }
        factory.routes = shown;
        return Unit.INSTANCE;
    }
}
