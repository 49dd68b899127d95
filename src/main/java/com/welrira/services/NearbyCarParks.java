/*
 * Holds a destination and one PointListItem row per nearby car park, and passes both through a
 * Parcel. The Context constructor turns each CarPark into a row with toPointList, then delegates
 * to the list constructor, which copies the rows and derives origin from the destination's
 * location. On parceling, the destination goes out wrapped in a DataChunkParcelable, followed by
 * the typed row list. The Parcel constructor reads them back in that order and recomputes origin
 * instead of reading it.
 */
package com.welrira.services;

import app.icon.cache.IconType;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import com.welrira.ui.graphics.DrawableKey;
import com.welrira.ui.utils.PointListItem;
import com.welrira.utils.DataChunkParcelable;
import com.welrira.utils.Strings;

import java.util.ArrayList;
import java.util.List;

import r2.CarPark;
import r2.LocationRef;
import app.model.Place;
import app.model.Waypoint;

import r9.ItemTag;
import r9.PointFormatter;

public class NearbyCarParks implements Parcelable {

    public static final Parcelable.Creator<NearbyCarParks> CREATOR = new ParcelCreatorFactory(3);

    public final LocationRef destination;
    public final ArrayList items;
    /** Where the car parks were searched around: the destination's location (null without one). */
    public final app.model.FavoriteLocation origin;

    public NearbyCarParks(Context context, LocationRef destination, CarPark... carParks) {
        // Converts the car parks to rows first; when none are passed, the list is empty.
        this(destination, toPointList(context, carParks));
    }

    // Builds one list row per car park, showing its distance and travel time
    private static List<PointListItem> toPointList(Context context, CarPark[] carParks) {
        ArrayList arrayList = new ArrayList();
        PointFormatter formatter = new PointFormatter(context);
        for (CarPark carPark : carParks) {
            // Each car park becomes a Place wrapped in a Waypoint-backed LocationRef, whose label,
            // formatted address, location and coordinates fill the row.
            Place place = new Place(carPark.name, carPark.description, Long.valueOf(carPark.placeId), carPark.category, carPark.position, carPark.details);
            LocationRef locationRef = new LocationRef(new Waypoint(place, null, null, null));
            String formatDistance = Strings.formatDistance(carPark.distance, formatter.context.getResources());
            DrawableKey drawableKey = DrawableKey.ofLayered(carPark.category, IconType.PLACE_CATEGORY);
            Integer freeSpaces = carPark.freeSpaces;
            // Travel time is rounded to a whole number before formatting, so 12.6 becomes 13; a
            // null travelTime fails on floatValue.
            String formatTimeSpanLong = Strings.formatTimeSpanLong(Math.round(carPark.travelTime.floatValue()), formatter.context.getResources(), true, false);
            arrayList.add(new PointListItem(locationRef.getLabel(), PointFormatter.formatAddress(locationRef), locationRef.location, drawableKey, formatDistance, null, 0, false, false, freeSpaces, ItemTag.DEFAULT, formatTimeSpanLong, locationRef.coordinates, 0.0F));
        }
        return arrayList;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(DataChunkParcelable.wrap(this.destination), flags);
        parcel.writeTypedList(this.items);
    }

    public NearbyCarParks(LocationRef destination, List<PointListItem> list) {
        this.destination = destination;
        this.origin = destination == null ? null : destination.location;
        // Copies the list, so later changes to the caller's list do not reach items.
        this.items = new ArrayList(list);
    }

    public NearbyCarParks(Parcel parcel) {
        this.destination = LocationRef.fromChunk(DataChunkParcelable.readFrom(parcel));
        // origin is not parceled; it is derived again from the restored destination.
        this.origin = destination == null ? null : destination.location;
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        parcel.readTypedList(arrayList, PointListItem.CREATOR);
    }

    /** The car park rows, in list order. */
    @SuppressWarnings("unchecked")
    public final java.util.List<com.welrira.ui.utils.PointListItem> getItems() {
        // Returns the internal list itself, not a copy.
        return items;
    }
}
