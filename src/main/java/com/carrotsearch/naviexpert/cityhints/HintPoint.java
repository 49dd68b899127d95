/*
 * Ties a hint to a location and an icon key; the name comes from the location, and the point
 * returns itself as its hint point.
 */
package com.carrotsearch.naviexpert.cityhints;

import com.welrira.ui.graphics.DrawableKey;

import location.LocationRef;

public class HintPoint implements IHint {
    private final LocationRef location;
    private final DrawableKey iconKey;

    public HintPoint(final LocationRef location, final DrawableKey iconKey) {
        this.location = location;
        this.iconKey = iconKey;
    }

    /**
     * Returning itself lets callers tell located hints apart from HintEntry, whose getHintPoint
     * yields null.
     */
    public HintPoint getHintPoint() {
        return this;
    }

    public DrawableKey getIconId() {
        return iconKey;
    }

    public LocationRef getLocation() {
        return location;
    }

    public String getName() {
        return location.getName();
    }

    @Override
    public String toString() {
        return getName();
    }
}
