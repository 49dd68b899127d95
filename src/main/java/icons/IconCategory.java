package icons;

import pl.welrira.market.R;

/** Icon sets addressed by an icon type number (as sent by the server for a route segment). */
public enum IconCategory {
    PUBLIC_TRANSPORT;

    /** The drawable of an icon type in this set (public transport: 0 walk, 1 bus, 2 tram, 3 metro, 4 water). */
    public int resourceFor(int iconType) {
        switch (iconType) {
            case 0:
                return R.drawable.ic_navimap5_begginnings_of_route_endings_of_route_public_transport_walk_ndx;
            case 2:
                return R.drawable.ic_navimap5_begginnings_of_route_endings_of_route_public_transport_tram_ndx;
            case 3:
                return R.drawable.ic_navimap5_begginnings_of_route_endings_of_route_public_transport_metro_ndx;
            case 4:
                return R.drawable.ic_navimap5_begginnings_of_route_endings_of_route_public_transport_water_ndx;
            default:
                return R.drawable.ic_navimap5_begginnings_of_route_endings_of_route_public_transport_bus_ndx;
        }
    }
}
