package model;

import common.ItemList;

/** The manoeuvres of a route, in driving order. */
public class ManeuverList extends ItemList {
    public ManeuverList(Maneuver[] maneuvers) {
        super(maneuvers);
    }
}
