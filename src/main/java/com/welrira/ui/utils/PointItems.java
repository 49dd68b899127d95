package com.welrira.ui.utils;

import android.content.Context;

import com.welrira.ui.graphics.DrawableKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import model.LocationResult;

/** Builds the rows of the map's point lists. */
public class PointItems {
    public final Context context;

    public PointItems(Context context) {
        this.context = context;
    }

    /** A plain row: title, subtitle, icon, its index in the list and optional description and second icon. */
    public static PointListItem createItem(String title, String subtitle, DrawableKey icon, int index, String description, DrawableKey secondaryIcon) {
        return new PointListItem(title, subtitle, (model.LocationResult) null, icon, description, secondaryIcon, index, true, false, null, PointListItem.Kind.PLACE);
    }

    /** One row per location, titled with its name, in the collection's order. */
    public static List<PointListItem> fromLocations(Collection<LocationResult> locations) {
        List<PointListItem> items = new ArrayList<>();
        int index = 0;
        for (LocationResult location : locations) {
            items.add(new PointListItem(location.getName(), "", location, null, null, null, index++, true, false, null, PointListItem.Kind.PLACE));
        }
        return items;
    }
}
