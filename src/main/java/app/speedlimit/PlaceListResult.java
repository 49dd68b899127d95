/*
 * A parcelable result holding one favorite location and a list of point-list items. The list is
 * built either from travel-time summaries or by reading a parcel. In the summary constructor, each
 * summary becomes a place, a waypoint and a FavoriteLocation, then a PointListItem with its
 * category icon, description and rounded travel time. The parcel constructor reads in the order
 * writeToParcel writes: the wrapped item first, then the typed list. Both fields point to one list
 * object.
 */
package app.speedlimit;

import app.icon.IconDescriptor;
import app.icon.cache.IconType;
import app.model.FavoriteLocation;
import app.model.Place;
import app.model.TravelTimeSummary;
import app.model.Waypoint;
import app.net.transport.TaggedValue;
import app.pointlist.ListItemFactory;
import app.pointlist.PointListItem;
import app.support.ParcelableChunk;
import app.support.StringUtils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import flexbox.FlexParcelCreator;

import geo.GeoRecord;

public final class PlaceListResult implements Parcelable {
   public static final Creator<PlaceListResult> CREATOR = new FlexParcelCreator(2);
   public final FavoriteLocation item;
   /**
    * places and items always point to the same list, so a change through one field shows through
    * the other.
    */
   public final ArrayList places;
   /** The same list as places, under the name the place details panel reads. */
   public final ArrayList items;

   public PlaceListResult(Parcel parcel) {
      FavoriteLocation location = FavoriteLocation.ofNullable(ParcelableChunk.fromParcel(parcel));
      this.item = location;
      ArrayList list = new ArrayList();
      this.places = list;
      this.items = list;
      // The list must come after the wrapped item, matching the order in writeToParcel.
      parcel.readTypedList(list, PointListItem.CREATOR);
   }

   /**
    * The summaries produce one list item each, in the same order. Passing none gives an empty
    * list. The item argument is stored as is and is not taken from the summaries.
    */
   public PlaceListResult(Context context, FavoriteLocation item, TravelTimeSummary... summaries) {
      Context appContext = context.getApplicationContext();
      ArrayList items = new ArrayList();
      int index = 0;

      for(int count = summaries.length; index < count; ++index) {
         TravelTimeSummary summary = summaries[index];
         String name = summary.name;
         Long placeId = summary.placeId;
         short placeType = summary.placeType;
         int categoryId = summary.categoryId;
         GeoRecord geoRecord = summary.geoRecord;
         TaggedValue taggedValue = summary.taggedValue;
         Place place = new Place(name, placeType, placeId, categoryId, geoRecord, taggedValue);
         Waypoint waypoint = new Waypoint(place, null, null, null);
         FavoriteLocation location = new FavoriteLocation(waypoint);
         String description = StringUtils.resolveLabel(summary.description, appContext.getResources());
         int iconCategory = summary.categoryId;
         IconType iconType = IconType.PLACE_CATEGORY;
         IconDescriptor icon = IconDescriptor.ofLayeredImage(iconCategory, iconType);
         // travelTime is unboxed from a Float, so a null value throws. For example, 12.6 rounds to
         // 13 before it is formatted.
         String travelTime = StringUtils.formatDuration(Math.round(summary.travelTime.floatValue()), appContext.getResources(), true, false);
         String label = location.getLabelOrName();
         String subtitle = ListItemFactory.describe(location);
         Integer displayNumber = summary.displayNumber;
         // Each entry is labelled from its FavoriteLocation, with a subtitle from
         // ListItemFactory.describe.
         PointListItem listItem = new PointListItem(label, subtitle, location, icon, description, null, 0, false, false, displayNumber, travelTime, null, 0.0F);
         items.add(listItem);
      }

      this.item = item;
      // Both fields share this copy, not the loop's working list.
      ArrayList copy = new ArrayList(items);
      this.places = copy;
      this.items = copy;
   }

   public final int describeContents() {
      return 0;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // The item is wrapped in a ParcelableChunk, which the parcel constructor unwraps with
      // fromParcel.
      parcel.writeParcelable(ParcelableChunk.wrap(this.item), flags);
      parcel.writeTypedList(this.places);
   }
}
