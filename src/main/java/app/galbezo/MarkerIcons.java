package app.galbezo;

import pl.welrira.market.R;

/**
 * The drawable resources of the driving-style markers a trip map shows: the exclamation (warning)
 * marker, a single driving event, a distraction event, a group of events, and the trip's end and
 * start. One set per driving-style variant look (see
 * {@code animation.AnimatedVisibilityHelper#resolveMarkers}).
 */
public final class MarkerIcons {
    /**
     * The app's own marker set. INFERRED placeholders: the original marker drawables are not among
     * the app's resources, so the closest ones present are used.
     */
    public static final MarkerIcons DEFAULT = new MarkerIcons(
            R.drawable.drawable_zerostate_warning,
            R.drawable.driving_hint_resolver_icon,
            R.drawable.driving_hint_icon_mapper_icon,
            R.drawable.badge_icon,
            R.drawable.ic_navimap5_route_pin_end,
            R.drawable.ic_navimap5_route_pin_device_location_ndx);

    public final int exclamationIcon;
    public final int eventIcon;
    public final int distractionIcon;
    public final int groupIcon;
    public final int tripEndIcon;
    public final int tripStartIcon;

    public MarkerIcons(int exclamationIcon, int eventIcon, int distractionIcon, int groupIcon, int tripEndIcon,
            int tripStartIcon) {
        this.exclamationIcon = exclamationIcon;
        this.eventIcon = eventIcon;
        this.distractionIcon = distractionIcon;
        this.groupIcon = groupIcon;
        this.tripEndIcon = tripEndIcon;
        this.tripStartIcon = tripStartIcon;
    }
}
